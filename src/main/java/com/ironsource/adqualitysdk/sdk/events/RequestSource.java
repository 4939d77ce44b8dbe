/*
 * Produces an HttpResponse for each send call.
 */
package com.ironsource.adqualitysdk.sdk.events;

public interface RequestSource {
    HttpResponse send();
}
