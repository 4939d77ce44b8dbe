/*
 * Holds a listener, a JSON payload and two arguments, and when run through the SafeRunnable base
 * passes them in order to decorateTime.
 */
package app.sdk.hooks;

import com.ironsource.adqualitysdk.sdk.events.SafeRunnable;
import com.ironsource.adqualitysdk.sdk.events.EventListener3;

import org.json.JSONObject;

public final class JsCallWithArgsTask extends SafeRunnable {

    public EventListener3 loadingController;

    public JSONObject payload;

    public Object first;

    public Object second;

    public JsCallWithArgsTask(EventListener3 loadingController, JSONObject payload, Object first, Object second) {
        super();
        this.loadingController = loadingController;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void execute() {
        // WebViewEventDispatcher, as listener, casts first to WebView and second to Activity, so
        // mismatched types throw ClassCastException here.
        this.loadingController.decorateTime(this.payload, this.first, this.second);
    }
}
