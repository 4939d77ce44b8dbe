/*
 * Holds a target, a JSON payload and three values; when the queue runs the task, it calls the
 * target's decorateCpuData with them in the stored order.
 */
package app.sdk.hooks;

import com.ironsource.adqualitysdk.sdk.events.SafeRunnable;
import com.ironsource.adqualitysdk.sdk.events.EventListener3;

import org.json.JSONObject;

/**
 * Invokes the target's four-argument callback when run.
 */
public final class FourArgEventTask extends SafeRunnable {

    public EventListener3 target;
    public JSONObject payload;
    public Object first;
    public Object second;
    public Object third;

    public FourArgEventTask(EventListener3 target, JSONObject payload, Object first,
                            Object second, Object third) {
        this.target = target;
        this.payload = payload;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void execute() {
        // WebViewCallbackProxy queues this task for onViewTouchedWithData, passing the WebView,
        // the data object and the View as first, second and third.
        target.decorateCpuData(payload, first, second, third);
    }
}
