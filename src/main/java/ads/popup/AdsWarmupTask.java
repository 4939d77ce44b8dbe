/*
 * Shared stateless task that only asks AdsManager to show its ad dialog, for callers that need a
 * Runnable.
 */
package ads.popup;

import app.telvebex.android.subassembly.ads.AdsManager;

public final class AdsWarmupTask implements Runnable {
    public static final AdsWarmupTask INSTANCE = new AdsWarmupTask();

    @Override
    public final void run() {
        AdsManager.INSTANCE.showAdDialog();
    }
}
