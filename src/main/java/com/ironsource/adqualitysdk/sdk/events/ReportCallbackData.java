/*
 * Callback that receives a failure as an error string.
 */
package com.ironsource.adqualitysdk.sdk.events;

public interface ReportCallbackData {
    void onFailure(String error);
}
