// Stand-in for Blankj UtilCode ToastUtils (obfuscated members): shows plain Toasts on the main thread; f holds the default gravity and offsets.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    public static final ToastUtils f = new ToastUtils();
    public int a = -1;
    public int b;
    public int c;
    public boolean e;

    public static void a(String text, int duration) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Toast toast = Toast.makeText(Utils.getApp(), text, duration);
            if (f.a != -1) toast.setGravity(f.a, f.b, f.c);
            toast.show();
        });
    }

    public static void d(String text) {
        a(text, Toast.LENGTH_SHORT);
    }

    public static void b(int resId) {
        a(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void c(int resId) {
        a(Utils.getApp().getString(resId), Toast.LENGTH_LONG);
    }
}
