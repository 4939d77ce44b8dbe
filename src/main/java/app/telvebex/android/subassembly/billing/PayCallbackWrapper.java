/*
 * Adapts a PayCallback to ResultCallback<PurchaseResult>. Success is passed straight through,
 * while errors are posted through DelayedTasks as a CallbackRunnable carrying the reason.
 */
package app.telvebex.android.subassembly.billing;

import app.dispatch.CallbackRunnable;
import app.payment.PurchaseResult;
import util.DelayedTasks;

public final class PayCallbackWrapper implements ResultCallback<PurchaseResult> {
    public final BuyProductHelper.PayCallback payCallback;

    public PayCallbackWrapper(BuyProductHelper.PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    @Override
    public void onFinished(PurchaseResult result) {
        // Called directly on the caller's thread, not posted.
        this.payCallback.onSuccess(result);
    }

    @Override
    public void onError(final String reason) {
        final BuyProductHelper.PayCallback payCallback = this.payCallback;
        // Posted, so onError returns before the wrapped onFailed path runs.
        DelayedTasks.post(new CallbackRunnable(payCallback, reason, 2));
    }
}
