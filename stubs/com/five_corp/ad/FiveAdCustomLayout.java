// Stand-in for FiveAd (ad network, outside service): no ad is ever loaded, so nothing to report.
package com.five_corp.ad;

public class FiveAdCustomLayout {
    public String getAdvertiserName() {
        return null;
    }
}
