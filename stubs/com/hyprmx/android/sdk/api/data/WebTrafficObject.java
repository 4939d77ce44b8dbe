// Stand-in for HyprMX (ad network, outside service): web traffic holder, empty until the SDK fills it.
package com.hyprmx.android.sdk.api.data;

import java.util.List;

public class WebTrafficObject {
    public List<WebTrafficURL> urls;

    public static class WebTrafficURL {}
}
