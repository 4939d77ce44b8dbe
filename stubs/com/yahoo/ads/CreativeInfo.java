// Stand-in for Yahoo Mobile ads (ad network, outside service): no ad is ever loaded, so nothing to report.
package com.yahoo.ads;

public class CreativeInfo {
    public String getCreativeId() {
        return null;
    }

    public String getDemandSource() {
        return null;
    }
}
