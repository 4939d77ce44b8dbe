/*
 * A SafeRunnable task that delivers one JSONObject payload to each listener in a list.
 */
package app.sdk.hooks;

import com.ironsource.adqualitysdk.sdk.events.ReceivedEventListener;
import com.ironsource.adqualitysdk.sdk.events.SafeRunnable;

import java.util.List;

import org.json.JSONObject;

public final class EventDispatchTask extends SafeRunnable {
    public List events;
    public JSONObject payload;

    public EventDispatchTask(List eventList, JSONObject data) {
        this.events = eventList;
        this.payload = data;
    }

    @Override
    public final void execute() {
        // Listeners are called in list order with the same payload instance; an element that is
        // not a ReceivedEventListener throws ClassCastException, and a listener that throws stops
        // delivery to the rest.
        for (ReceivedEventListener event : (List<ReceivedEventListener>) this.events) {
            event.onEventReceived(this.payload);
        }
    }
}
