package app.webview;

import android.webkit.ValueCallback;

public final class ScriptResultCallback implements ValueCallback {

    /**
     * The result is cast to String, so a value that is not a String throws ClassCastException.
     */
    @Override
    public final void onReceiveValue(Object result) {
        // The result is read but not otherwise used
        final var value = (String) result;
        String tag = BridgeWebView.TAG;
        String tagCopy = BridgeWebView.TAG;
    }
}
