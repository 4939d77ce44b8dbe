// Stand-in for Yahoo Mobile ads (ad network, outside service): no ad is ever loaded, so nothing to report.
package com.yahoo.ads.interstitialwebadapter;

import com.yahoo.ads.AdContent;

public class InterstitialWebAdapter {
    public AdContent getAdContent() {
        return null;
    }
}
