// Stand-in for ImmersionBar (com.gyf.immersionbar): sets the window's status and navigation bar colours and flags.
package com.gyf.immersionbar;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class ImmersionBar {
    public static final class BarParams {
        public int c;
        public int d;
        public boolean g;
    }

    public final Activity c_4;
    public final BarParams n = new BarParams();
    private boolean darkFont;
    private Boolean fits;
    private int titleBarId;
    private boolean keyboard;
    private m_2 keyboardListener;
    private boolean imeShown;

    private ImmersionBar(Activity activity) {
        c_4 = activity;
        n.d = activity.getWindow().getNavigationBarColor();
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.requireActivity());
    }

    public static ImmersionBar u(Activity activity) {
        return with(activity);
    }

    public static ImmersionBar v(Fragment fragment) {
        return with(fragment);
    }

    public static int getStatusBarHeight(Fragment fragment) {
        return g(fragment);
    }

    public static int g(Fragment fragment) {
        return f(fragment.getActivity());
    }

    /**
     * Ignores the activity and reads the system status bar height dimension, while the library
     * measures it from the given activity.
     */
    public static int f(Activity activity) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }

    public ImmersionBar statusBarColorInt(int color) {
        n.c = color;
        return this;
    }

    public ImmersionBar o(int colorRes) {
        return statusBarColorInt(ContextCompat.getColor(c_4, colorRes));
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        darkFont = dark;
        return this;
    }

    public ImmersionBar p(boolean dark) {
        return statusBarDarkFont(dark);
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.fits = fits;
        return this;
    }

    public ImmersionBar d(boolean fits) {
        return fitsSystemWindows(fits);
    }

    public ImmersionBar titleBar(int viewId) {
        titleBarId = viewId;
        return this;
    }

    public ImmersionBar r(int viewId) {
        return titleBar(viewId);
    }

    public ImmersionBar j() {
        n.c = 0;
        return this;
    }

    public ImmersionBar q(boolean enable) {
        keyboard = enable;
        return this;
    }

    public ImmersionBar m(m_2 listener) {
        keyboardListener = listener;
        return this;
    }

    public void init() {
        Window window = c_4.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(n.c);
        window.setNavigationBarColor(n.d);
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (darkFont) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (n.g) flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        decor.setSystemUiVisibility(flags);
        ViewGroup content = c_4.findViewById(android.R.id.content);
        if (fits != null && content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fits);
            content.getChildAt(0).requestApplyInsets();
        }
        View title = titleBarId == 0 ? null : c_4.findViewById(titleBarId);
        if (title != null && title.getTag(titleBarId) == null) {
            title.setTag(titleBarId, Boolean.TRUE);
            // Only adds top padding, while the library also grows a fixed-height title bar by the
            // status bar height.
            title.setPadding(title.getPaddingLeft(), title.getPaddingTop() + f(c_4), title.getPaddingRight(), title.getPaddingBottom());
        }
        // Only reports keyboard show or hide changes to the listener, and only when one is set,
        // while the library also resizes the content so the keyboard does not cover it.
        if (keyboard && keyboardListener != null) {
            m_2 listener = keyboardListener;
            decor.setOnApplyWindowInsetsListener((v, insets) -> {
                boolean shown = insets.isVisible(WindowInsets.Type.ime());
                if (shown != imeShown) {
                    imeShown = shown;
                    listener.a(shown);
                }
                return v.onApplyWindowInsets(insets);
            });
        }
    }

    public void h() {
        init();
    }
}
