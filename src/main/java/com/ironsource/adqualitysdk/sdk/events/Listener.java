/*
 * Callback pair for an HTTP response on its own, or a response together with an error string.
 */
package com.ironsource.adqualitysdk.sdk.events;

public interface Listener {
    void onResponse(HttpResponse response);

    void onResult(HttpResponse response, String error);
}
