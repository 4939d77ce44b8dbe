// Stand-in for Tencent GDT (ad network, outside service): no ad is ever loaded, so nothing to report.
package com.qq.e.ads.interstitial2;

import java.util.Map;

public class UnifiedInterstitialAD {
    public Map<String, Object> getExt() {
        return null;
    }
}
