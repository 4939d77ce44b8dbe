// Stand-in for the Play Billing internal service connection state (outside service), as the app's inlined service code names it.
package com.android.billingclient.api;

public class BillingServiceListener {
    public final BillingClient billingClient;
    final BillingClientStateListener listener;

    BillingServiceListener(BillingClient billingClient, BillingClientStateListener listener) {
        this.billingClient = billingClient;
        this.listener = listener;
    }

    public void deliverResult(BillingResult result) {
        listener.onBillingSetupFinished(result);
    }
}
