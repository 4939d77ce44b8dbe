// Stand-in for Fyber (ad network, outside service): never filled, so the listener is never called.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

public class Rewarded {
    public static void setRewardedListener(RewardedListener listener) {
    }
}
