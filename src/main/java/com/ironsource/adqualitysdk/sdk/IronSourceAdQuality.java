/*
 * Shared entry point. getInstance returns one instance created when the class loads, and
 * initialize passes the context, app key and config on to AdHolder's singleton.
 */
package com.ironsource.adqualitysdk.sdk;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.events.AdHolder;

public class IronSourceAdQuality {
    private static final IronSourceAdQuality INSTANCE = new IronSourceAdQuality();

    public static IronSourceAdQuality getInstance() {
        return INSTANCE;
    }

    public static String getSDKVersion() {
        // Read from a system property, giving an empty string when that property is unset.
        return System.getProperty("adquality.sdkVersion", "");
    }

    public void initialize(Context context, String appKey, ISAdQualityConfig config) {
        AdHolder.getInstance().initialize(context, appKey, config);
    }
}
