/*
 * A Runnable with two actions on one activity. Kind 0 finishes the activity and swallows any
 * exception from finish. Every other kind hides loading and shows the pay-failed message.
 * PaySuccessRunnable schedules kind 0 with a delay so the activity closes after the success
 * message.
 */
package app.store;

import app.telvebex.android.base.BaseActivity;

import com.telvebex.android.R;

public final class PayFailureRunnable implements Runnable {
    public final int kind;
    public final BaseActivity activity;

    public PayFailureRunnable(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (kind) {
            case 0:
                try {
                    baseActivity.finish();
                } catch (Exception ignored) {
                }
                break;
            default:
                baseActivity.dismissLoading();
                baseActivity.showPayResult(R.string.pay_failed);
                break;
        }
    }
}
