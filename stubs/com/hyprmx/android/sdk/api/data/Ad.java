// Stand-in for HyprMX (ad network, outside service): ad data holder, empty until the SDK fills it.
package com.hyprmx.android.sdk.api.data;

public class Ad {
    public String type;
}
