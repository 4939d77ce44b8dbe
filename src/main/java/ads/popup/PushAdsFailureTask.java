/*
 * Shared task that, unless a reward was granted, opens the point-exchange dialog tagged
 * "push_ads_play_failed" with an empty second argument, and then always clears rewardGranted.
 */
package ads.popup;

import app.telvebex.android.subassembly.ads.AdsManager;

public final class PushAdsFailureTask implements Runnable {
    public static final PushAdsFailureTask INSTANCE = new PushAdsFailureTask();

    @Override
    public final void run() {
        if (!AdsManager.rewardGranted) {
            AdsManager.INSTANCE.showPointExchangeDialog("push_ads_play_failed", "");
        }
        // Cleared on every run so the next failure check starts from false.
        AdsManager.rewardGranted = false;
    }
}
