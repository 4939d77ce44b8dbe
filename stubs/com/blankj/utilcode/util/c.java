// Stand-in for Blankj UtilCode's ShouldRequest (obfuscated name): a() goes on with the permission request.
package com.blankj.utilcode.util;

public final class c implements PermissionUtils.OnRationaleListener.ShouldRequest {
    private final UtilsTransActivity activity;

    c(UtilsTransActivity activity) {
        this.activity = activity;
    }

    public void a() {
        activity.request();
    }
}
