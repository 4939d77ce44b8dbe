// Stand-in for ImmersionBar's obfuscated static entry points.
package com.gyf.immersionbar;

import android.app.Activity;
import androidx.fragment.app.Fragment;

public final class g_2 {
    public static ImmersionBar u(Activity activity) {
        return ImmersionBar.u(activity);
    }

    public static int f(Activity activity) {
        return ImmersionBar.f(activity);
    }

    public static int g(Fragment fragment) {
        return ImmersionBar.g(fragment);
    }
}
