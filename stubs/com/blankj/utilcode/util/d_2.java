// Stand-in for Blankj UtilCode's permission request (obfuscated name): asks for runtime permissions through UtilsTransActivity.
package com.blankj.utilcode.util;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import java.util.ArrayList;
import java.util.List;

public class d_2 {
    static d_2 current;
    public PermissionUtils.OnRationaleListener c_4;
    public PermissionUtils.SingleCallback d;
    final List<String> perms = new ArrayList<>();

    public d_2(String... permissions) {
        // Every mapped permission is kept; Blankj drops any that the app manifest does not
        // declare.
        for (String p : permissions) {
            switch (p) {
                case "CAMERA": perms.add(Manifest.permission.CAMERA); break;
                case "MICROPHONE": perms.add(Manifest.permission.RECORD_AUDIO); break;
                case "LOCATION":
                    perms.add(Manifest.permission.ACCESS_FINE_LOCATION);
                    perms.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                    break;
                default: perms.add(p);
            }
        }
    }

    public void c() {
        Application app = Utils.getApp();
        for (String p : perms) {
            if (app.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                current = this;
                app.startActivity(new Intent(app, UtilsTransActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
        }
        report(null);
    }

    void report(Activity activity) {
        List<String> granted = new ArrayList<>(), deniedForever = new ArrayList<>(), denied = new ArrayList<>();
        for (String p : perms) {
            if (Utils.getApp().checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED) {
                granted.add(p);
            } else {
                denied.add(p);
                if (activity != null && !activity.shouldShowRequestPermissionRationale(p)) deniedForever.add(p);
            }
        }
        if (d != null) d.callback(denied.isEmpty(), granted, deniedForever, denied);
    }
}
