// Stand-in for HyprMX (ad network, outside service): offer data holder, empty until the SDK fills it.
package com.hyprmx.android.sdk.api.data;

public class OfferCacheEntity {
    public String clickThroughUrl;
}
