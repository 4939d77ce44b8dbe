// Stand-in for the ByteDance AppLog auto-track hooks (outside service): hooks record nothing; loadUrl still loads the page, as the call it wraps did.
package com.bytedance.applog.tracker;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

public final class Tracker {
    public static void onClick(View view) {
    }

    public static void onFocusChange(View view, boolean hasFocus) {
    }

    public static void onCheckedChanged(RadioGroup group, int checkedId) {
    }

    public static void onCheckedChanged(CompoundButton button, boolean isChecked) {
    }

    public static void onProgressChanged(WebChromeClient client, WebView view, int progress) {
    }

    public static void loadUrl(WebView view, String url) {
        view.loadUrl(url);
    }

    public static void onResume(Object fragment) {
    }

    public static void onPause(Object fragment) {
    }

    public static void onHiddenChanged(Object fragment, boolean hidden) {
    }

    public static void setUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }
}
