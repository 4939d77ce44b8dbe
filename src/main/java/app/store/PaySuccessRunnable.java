/*
 * Completes a successful payment on the UI side. It reloads the ad config, sets the cached user's
 * coin balance, hides loading, shows the success message and reports the result to the callback.
 * When showLoading is true, it also finishes the activity after a delay and sends a
 * FestivalResultEvent carrying RESULT_CODE 10001 through finishPayment. ResultRunnable answers
 * that code with a user refresh.
 */
package app.store;

import android.content.Intent;

import app.main.CurrentUserHelper;
import app.telvebex.android.base.BaseActivity;
import app.telvebex.android.subassembly.ads.AdsManager;
import app.telvebex.android.subassembly.billing.BuyProductHelper;

import com.database.repository.model.request.BaseUser;
import com.telvebex.android.R;

import app.payment.FestivalResultEvent;
import app.payment.PurchaseResult;
import util.DelayedTasks;

public final class PaySuccessRunnable implements Runnable {
    public final PurchaseResult result;
    public final BaseActivity activity;
    /**
     * When true, run also schedules finishing the activity and sends the 10001 result event.
     * Loading is dismissed either way.
     */
    public final boolean showLoading;
    public final BuyProductHelper.PayCallback callback;

    public PaySuccessRunnable(PurchaseResult purchaseResult, BaseActivity baseActivity, boolean showLoading, BuyProductHelper.PayCallback payCallback) {
        this.result = purchaseResult;
        this.activity = baseActivity;
        this.showLoading = showLoading;
        this.callback = payCallback;
    }

    @Override
    public final void run() {
        // A null result skips the ad-config reload and balance update, but the success message and
        // callback still run, so the callback can receive null.
        if (this.result != null) {
            long coin = this.result.coin;
            AdsManager.INSTANCE.loadAdConfig(null);
            BaseUser currentUser = CurrentUserHelper.currentUser;
            if (currentUser != null) {
                // This sets the balance to coin rather than adding to it, so coin must be the
                // total after the purchase. The int cast keeps only the low 32 bits.
                currentUser.setMoney((int) coin);
            }
        }
        this.activity.dismissLoading();
        this.activity.showPayResult(R.string.pay_success);
        if (this.showLoading) {
            // Finishing waits 1500 ms through PayFailureRunnable kind 0, while the result event
            // below is sent immediately.
            DelayedTasks.postDelayed(new PayFailureRunnable(this.activity, 0), 1500L);
            Intent intent = new Intent();
            intent.putExtra("RESULT_CODE", 10001);
            BuyProductHelper.BuyHelperHolder.INSTANCE.finishPayment(new FestivalResultEvent(-1, intent));
        }
        BuyProductHelper.PayCallback payCallback = this.callback;
        if (payCallback != null) {
            payCallback.onSuccess(this.result);
        }
    }
}
