/*
 * Shared task that opens the point-exchange dialog tagged "ad_notice_award" with the reward
 * points, narrowed to int and then formatted as a decimal string.
 */
package ads.popup;

import app.telvebex.android.subassembly.ads.AdsManager;

public final class AdNoticeAwardTask implements Runnable {
    public static final AdNoticeAwardTask INSTANCE = new AdNoticeAwardTask();

    @Override
    public final void run() {
        AdsManager.INSTANCE.showPointExchangeDialog("ad_notice_award", String.valueOf((int) AdsManager.rewardPoints));
    }
}
