/*
 * Looks up a package's install and update times through the PackageManager, in milliseconds since
 * the epoch, and returns 0 when the package cannot be read.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.content.pm.PackageInfo;

public class PackageInfoProvider {
    private final Context context;

    public PackageInfoProvider(Context context) {
        this.context = context;
    }

    private PackageInfo info(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            return null;
        }
    }

    public final long getFirstInstallTime(String packageName) {
        PackageInfo info = info(packageName);
        return info == null ? 0 : info.firstInstallTime;
    }

    public final long getLastUpdateTime(String packageName) {
        PackageInfo info = info(packageName);
        return info == null ? 0 : info.lastUpdateTime;
    }
}
