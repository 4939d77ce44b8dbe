/*
 * Builds a WebView with JavaScript, DOM and database storage on and caching off, after removing
 * three preset interface names by reflection. Each name given to addJavascriptInterface is
 * recorded once and removed in destroy before the WebView is torn down.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import hybrid.HybridWebView;

public class BridgeWebView extends WebView implements HybridWebView {

    public static final String TAG = BridgeWebView.class.getSimpleName();
    public final ArrayList<String> jsInterfaces = new ArrayList<>();

    public BridgeWebView(@NonNull Context context) {
        super(context);

        // Remove interfaces the system WebView may have registered on its own
        try {
            // Each removal has its own try, so an exception escaping the helper, say from
            // setAccessible, does not skip the other names.
            removeJavascriptInterfaceSafely("searchBoxJavaBridge_");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            removeJavascriptInterfaceSafely("accessibility");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            removeJavascriptInterfaceSafely("accessibilityTraversal");
        } catch (Exception e) {
            e.printStackTrace();
        }

        WebSettings settings = getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE loads from the network, skipping the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public final void addJavascriptInterface(Object object, String name) {
        super.addJavascriptInterface(object, name);

        // Keeps one entry per name, so a name registered twice is removed once.
        if (!jsInterfaces.contains(name)) {
            jsInterfaces.add(name);
        }
    }

    public final void removeJavascriptInterfaceSafely(String name) {
        try {
            // The listed exceptions are printed and swallowed; others reach the caller.
            Method method = WebView.class.getDeclaredMethod("removeJavascriptInterface", String.class);
            method.setAccessible(true);
            method.invoke(this, name);
        } catch (NoSuchMethodException | IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void destroy() {
        Iterator<String> it = jsInterfaces.iterator();
        while (it.hasNext()) {
            String next = it.next();
            this.removeJavascriptInterface(next);
        }
        // Called last, since a destroyed WebView must not be used.
        super.destroy();
    }

    public final void loadScriptLater(String url) {
        // post runs the work later on the UI thread, not inside this call.
        post(new androidx.constraintlayout.motion.widget.a_2(this, url, 10));
    }
}
