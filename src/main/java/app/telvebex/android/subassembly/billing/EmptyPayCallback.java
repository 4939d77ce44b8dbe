/*
 * No-op PayCallback that ignores success and failure; buyProduct substitutes it when the caller
 * passes null.
 */
package app.telvebex.android.subassembly.billing;

import app.payment.PurchaseResult;

public final class EmptyPayCallback implements BuyProductHelper.PayCallback {
    @Override
    public void onSuccess(PurchaseResult result) {
    }

    @Override
    public void onFailed(String errorMessage) {
    }
}
