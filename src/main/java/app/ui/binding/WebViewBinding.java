/*
 * Holds a LinearLayout root, a nested CommonTitleBarBinding, another LinearLayout, a plain View
 * and a WebView. All of them come through the constructor, because the class has no inflate or
 * bind method.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * This field holds a nested binding object, not a view; the title bar's views are reached
     * through it.
     */
    @NonNull
    public final CommonTitleBarBinding toolbar;

    @NonNull
    public final LinearLayout bottomBar;

    /**
     * divider is typed only as View, so any view type fits here.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final WebView webView;


    public WebViewBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBarBinding toolbar, @NonNull LinearLayout bottomBar, @NonNull View divider, @NonNull WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.bottomBar = bottomBar;
        this.divider = divider;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
