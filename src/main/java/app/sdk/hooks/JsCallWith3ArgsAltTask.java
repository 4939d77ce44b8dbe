/*
 * Captures a listener, a JSON payload and three arguments at construction and, when run through
 * the SafeRunnable base, hands them unchanged to decorateWithData. execute dereferences the
 * listener, so a null one fails there.
 */
package app.sdk.hooks;

import com.ironsource.adqualitysdk.sdk.events.SafeRunnable;
import com.ironsource.adqualitysdk.sdk.events.EventListener3;

import org.json.JSONObject;

public final class JsCallWith3ArgsAltTask extends SafeRunnable {

    public EventListener3 loadingController;

    public JSONObject payload;

    public Object first;

    public Object second;

    public Object third;

    public JsCallWith3ArgsAltTask(EventListener3 loadingController, JSONObject payload, Object first, Object second, Object third) {
        super();
        this.loadingController = loadingController;
        this.payload = payload;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void execute() {
        // With WebViewEventDispatcher as the listener, first and third are cast to WebView and
        // Activity, so other types throw ClassCastException inside that call.
        this.loadingController.decorateWithData(this.payload, this.first, this.second, this.third);
    }
}
