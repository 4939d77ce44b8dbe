/*
 * Reads identity values from an Android Context: the bundle id from the package name, the app name
 * from the application label, and the SDK version from IronSourceAdQuality.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public class IdentityInfo {
    public final Context context;

    public IdentityInfo(Context context) {
        this.context = context;
    }

    /**
     * Returns null on every call; no advertising id is read from the context.
     */
    public final String getAdvertisingId() {
        return null;
    }

    public final String getBundleId() {
        return context.getPackageName();
    }

    public final String getAppName() {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public final String getSdkVersion() {
        return IronSourceAdQuality.getSDKVersion();
    }
}
