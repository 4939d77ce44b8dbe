/*
 * Holds a target, a JSON payload and two values; when the queue runs the task, it calls the
 * target's decorateStart with them.
 */
package app.sdk.hooks;

import com.ironsource.adqualitysdk.sdk.events.SafeRunnable;
import com.ironsource.adqualitysdk.sdk.events.EventListener3;

import org.json.JSONObject;

/**
 * Invokes the target's three-argument callback when run.
 */
public final class ThreeArgEventTask extends SafeRunnable {

    public EventListener3 target;
    public JSONObject payload;
    public Object first;
    public Object second;

    public ThreeArgEventTask(EventListener3 target, JSONObject payload, Object first, Object second) {
        this.target = target;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void execute() {
        // WebViewCallbackProxy queues this task for onViewShown; if the target is itself a proxy,
        // decorateStart leads back to that proxy's onViewShown.
        target.decorateStart(payload, first, second);
    }
}
