/*
 * Three shared tasks pick an action by mode: 0 offers a rewatch screen ad unless a reward was
 * granted, 1 reloads the ad config for the push receiver, and any other value schedules the coin
 * notice task through DelayedTasks.
 */
package ads.popup;

import app.telvebex.android.subassembly.ads.AdsManager;

import util.DelayedTasks;

public final class AdRewatchTask implements Runnable {
    public static final AdRewatchTask REWATCH_CHECK = new AdRewatchTask(0);
    public static final AdRewatchTask SHOW_REWARD = new AdRewatchTask(1);
    public static final AdRewatchTask WARMUP_ADS = new AdRewatchTask(2);
    public final int mode;

    public AdRewatchTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        if (mode == 0) {
            if (!AdsManager.rewardGranted) {
                AdsManager.INSTANCE.showScreenAdDialog("rewatch", false);
            }
            // Reset on every run, granted or not, so the next check starts from false.
            AdsManager.rewardGranted = false;
        } else if (mode == 1) {
            AdsManager.INSTANCE.loadAdConfig(AdsManager.PushAdsReceiver.INSTANCE);
        } else {
            AdsManager adsManager = AdsManager.INSTANCE;
            DelayedTasks.schedule(CoinNoticeTask.COINS_DIALOG);
        }
    }
}
