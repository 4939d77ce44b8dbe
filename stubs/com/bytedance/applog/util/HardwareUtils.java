// Stand-in for the ByteDance AppLog hardware helper (outside service).
package com.bytedance.applog.util;

import android.content.Context;

public final class HardwareUtils {
    public static int getScreenOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
