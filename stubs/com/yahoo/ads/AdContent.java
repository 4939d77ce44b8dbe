// Stand-in for Yahoo Mobile ads (ad network, outside service): no ad is ever loaded, so nothing to report.
package com.yahoo.ads;

import java.util.Map;

public class AdContent {
    public String getContent() {
        return null;
    }

    public Map<String, Object> getMetadata() {
        return null;
    }
}
