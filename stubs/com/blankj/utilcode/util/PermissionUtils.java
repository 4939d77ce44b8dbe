// Stand-in for Blankj UtilCode PermissionUtils: runtime permission requests and the app-settings page.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import java.util.List;

public final class PermissionUtils extends d_2 {
    private PermissionUtils(String... permissions) {
        super(permissions);
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils rationale(OnRationaleListener listener) {
        c_4 = listener;
        return this;
    }

    public PermissionUtils callback(SingleCallback callback) {
        d = callback;
        return this;
    }

    public void request() {
        c();
    }

    public static void launchAppDetailsSettings() {
        Application app = Utils.getApp();
        app.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + app.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public interface SingleCallback {
        void callback(boolean isAllGranted, List<String> granted, List<String> deniedForever, List<String> denied);
    }

    public interface OnRationaleListener {
        void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest);

        /**
         * Empty here, unlike Blankj's ShouldRequest, which declares again(boolean); in this stub
         * only class c's a() resumes the request.
         */
        interface ShouldRequest {
        }
    }
}
