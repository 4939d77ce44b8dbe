// Stand-in for Yahoo Mobile ads (ad network, outside service): version only.
package com.yahoo.ads;

public class SDKInfo {
    public final String version = "1.0.0";
}
