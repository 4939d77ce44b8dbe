// Stand-in for the Play Billing result (outside service); a and b are the response code and debug message.
package com.android.billingclient.api;

public final class BillingResult {
    public final int a;
    public final String b;

    BillingResult(int responseCode, String debugMessage) {
        a = responseCode;
        b = debugMessage;
    }

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return b;
    }
}
