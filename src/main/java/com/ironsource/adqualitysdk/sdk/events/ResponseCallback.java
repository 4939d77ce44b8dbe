/*
 * Callback for a successful HTTP response, or for a failed one with an error string.
 */
package com.ironsource.adqualitysdk.sdk.events;

public interface ResponseCallback {
    void onResponse(HttpResponse response);

    void onFailure(HttpResponse response, String error);
}
