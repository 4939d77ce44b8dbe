// Stand-in for the Play Billing library's shared results (outside service), under the name the app's inlined billing code uses.
package com.android.billingclient.api;

public final class b_2 {
    public static final BillingResult
            b = a(3, "Billing service unavailable on device."),
            c = a(5, "Client is already in the process of connecting to billing service."),
            e = a(-2, "Client does not support extra params."),
            g = a(0, ""),
            h = a(-1, "Service connection is disconnected."),
            i = a(-3, "Timeout communicating with service."),
            j = a(-2, "Client does not support subscriptions."),
            k = a(-2, "Client does not support multi-item purchases."),
            l = a(-2, "Client does not support offer id token."),
            m = a(-2, "Client does not support ProductDetails."),
            o = a(-1, "Service not ready.");

    public static BillingResult a(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }
}
