// Stand-in for Yahoo Mobile ads (ad network, outside service): no ad is ever loaded, so nothing to report.
package com.yahoo.ads.support;

import com.yahoo.ads.CreativeInfo;

public class YASPlacement {
    public CreativeInfo getCreativeInfo() {
        return null;
    }
}
