// Stand-in for Tencent GDT (ad network, outside service): no ad is ever loaded, so nothing to report.
package com.qq.e.ads.rewardvideo;

import java.util.Map;

public class RewardVideoAD {
    public Map<String, String> getExts() {
        return null;
    }

    public int getRewardAdType() {
        return 0;
    }

    public static class ADListenerAdapter {}
}
