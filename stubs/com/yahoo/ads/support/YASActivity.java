// Stand-in for Yahoo Mobile ads (ad network, outside service): type only, never loads an ad.
package com.yahoo.ads.support;

public class YASActivity {
    public static class YASActivityConfig {}
}
