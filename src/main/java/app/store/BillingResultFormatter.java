/*
 * Formats a BillingResult as one log line holding its response code and debug message.
 */
package app.store;

import com.android.billingclient.api.BillingResult;

public final class BillingResultFormatter {
    public static String format(BillingResult result) {
        return "responseCode = " + result.getResponseCode() + ", debugMessage = " + result.getDebugMessage();
    }
}
