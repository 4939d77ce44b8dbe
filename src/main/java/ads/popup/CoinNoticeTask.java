/*
 * Two shared tasks: mode 0 shows a coins notice bar on the current screen, and any other mode
 * shows a not-enough-coins toast. The bar appears only when AdsManager does not block the
 * foreground activity, that activity is a BaseActivity other than the store, and the call is on
 * the main thread; in every other case the task returns without a message.
 */
package ads.popup;

import android.app.Activity;
import android.view.View;

import app.common.NoticeBarInflater;
import app.common.NoticeClickListener;
import app.countdown.ExtendKt;
import app.telvebex.android.base.BaseActivity;
import app.telvebex.android.base.JoinApplication;
import app.telvebex.android.subassembly.ads.AdsManager;
import app.telvebex.android.subassembly.billing.StoreActivity;
import app.telvebex.android.ui.webview.WebViewActivity;
import app.ui.binding.BarItemBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.telvebex.android.R;

import util.DelayedTasks;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CoinNoticeTask implements Runnable {
    public static final CoinNoticeTask COINS_DIALOG = new CoinNoticeTask(0);
    public static final CoinNoticeTask NO_COINS_TOAST = new CoinNoticeTask(1);
    public final int mode;

    public CoinNoticeTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        if (mode == 0) {
            AdsManager adsManager = AdsManager.INSTANCE;
            JoinApplication.Companion companion = JoinApplication.Companion;
            JoinApplication joinApplication = JoinApplication.instance;
            Intrinsics.checkNotNull(joinApplication);
            Activity currentActivity = joinApplication.getCurrentActivity();
            if (!AdsManager.INSTANCE.isActivityBlocked(currentActivity)) {
                // Store screens are excluded, and only BaseActivity supplies the UI helper used to
                // show the bar; an activity of any other type is skipped silently.
                if (!(currentActivity instanceof StoreActivity) && (currentActivity instanceof BaseActivity)) {
                    BaseActivity baseActivity = (BaseActivity) currentActivity;
                    Objects.requireNonNull(baseActivity);
                    // Off the main thread the bar is dropped rather than posted, so callers must
                    // run this task on the main thread to see it.
                    if (DelayedTasks.isMainThread()) {
                        // Any failure while inflating or filling the bar is swallowed, so a broken
                        // layout costs the notice but never reaches the caller.
                        try {
                            BarItemBinding barItemBinding = (BarItemBinding) baseActivity.getUiHelper().show(NoticeBarInflater.INSTANCE);
                            barItemBinding.avatarView.setImageResource(R.drawable.icon_ads_exchange_enter_coins);
                            barItemBinding.titleView.setText(R.string.notice_points_describe);
                            // The description line is hidden, leaving only the icon and title.
                            ExtendKt.setVisible(barItemBinding.descView, false);
                            View root = barItemBinding.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            // A tap anywhere on the bar's root goes to NoticeClickListener, which
                            // receives both the root view and the activity.
                            root.setOnClickListener(new NoticeClickListener(root, baseActivity));
                        } catch (Exception unused) {
                        }
                    }
                    return;
                }
                return;
            }
            return;
        }
        int defaultFlag = WebViewActivity.DEFAULT_FLAG;
        // Any mode other than 0 reaches this toast.
        ToastUtils.b(R.string.no_enough_coins_toast);
    }
}
