/*
 * Runs on behalf of an ad activity and branches on mode: zero reports a load failure through
 * showLoadFailed, and any other value reveals the close button. The activity reference must be
 * non-null, or the Kotlin null check throws before any view work.
 */
package ads.popup;

import android.view.View;

import app.telvebex.android.subassembly.ads.IRonAdsResEventViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityViewTask implements Runnable {
    public final IRonAdsResEventViewActivity activity;
    public final int mode;

    public ActivityViewTask(IRonAdsResEventViewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        // Any non-zero mode, such as 1 or -1, takes the close-button path.
        if (mode != 0) {
            IRonAdsResEventViewActivity iRonAdsResEventViewActivity = this.activity;
            IRonAdsResEventViewActivity.Launcher launcher = IRonAdsResEventViewActivity.Launcher;
            Intrinsics.checkNotNullParameter(iRonAdsResEventViewActivity, "this$0");
            // Skipped while the activity is finishing or a reward is still pending, so the close
            // button stays hidden until the reward settles.
            if (!iRonAdsResEventViewActivity.isFinishing() && !iRonAdsResEventViewActivity.getRewardPending()) {
                View closeView = iRonAdsResEventViewActivity.getBinding().ivClose;
                Intrinsics.checkNotNullExpressionValue(closeView, "ivClose");
                // 0 is View.VISIBLE.
                closeView.setVisibility(0);
                return;
            }
            return;
        }
        IRonAdsResEventViewActivity failedActivity = this.activity;
        IRonAdsResEventViewActivity.Launcher failedLauncher = IRonAdsResEventViewActivity.Launcher;
        Intrinsics.checkNotNullParameter(failedActivity, "this$0");
        failedActivity.showLoadFailed();
    }
}
