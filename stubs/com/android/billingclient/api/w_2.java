// Stand-in for the Play Billing internal buy-intent request (outside service): there is no Play Store service to ask.
package com.android.billingclient.api;

import android.os.Bundle;
import java.util.concurrent.Callable;

public final class w_2 implements Callable<Bundle> {
    public w_2(BillingClient client, String productId, String productType, int apiVersion) {
    }

    @Override
    public Bundle call() {
        return null;
    }
}
