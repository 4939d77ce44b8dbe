// Stand-in for the Play Billing internal buy-intent request with extra params (outside service): there is no Play Store service to ask.
package com.android.billingclient.api;

import android.os.Bundle;
import java.util.concurrent.Callable;

public final class y_2 implements Callable<Bundle> {
    public y_2(BillingClient client, int apiVersion, String productId, String productType, BillingFlowParams params, Bundle extras) {
    }

    @Override
    public Bundle call() {
        return null;
    }
}
