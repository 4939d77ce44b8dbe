/*
 * Deferred step that, when its flag is set, clears the ad activity's views and then plays the
 * rewarded video; with a false flag it only runs the null check.
 */
package ads.popup;

import app.telvebex.android.subassembly.ads.IRonAdsResEventViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AdCompletionTask implements Runnable {
    public final IRonAdsResEventViewActivity activity;
    public final boolean flag;

    public AdCompletionTask(boolean flag, IRonAdsResEventViewActivity activity) {
        this.flag = flag;
        this.activity = activity;
    }

    @Override
    public final void run() {
        boolean flag = this.flag;
        IRonAdsResEventViewActivity iRonAdsResEventViewActivity = this.activity;
        IRonAdsResEventViewActivity.Launcher launcher = IRonAdsResEventViewActivity.Launcher;
        Intrinsics.checkNotNullParameter(iRonAdsResEventViewActivity, "this$0");
        // The two calls keep this order, so hideAllViews has run before showRewardedVideo starts.
        if (flag) {
            iRonAdsResEventViewActivity.hideAllViews();
            iRonAdsResEventViewActivity.showRewardedVideo();
        }
    }
}
