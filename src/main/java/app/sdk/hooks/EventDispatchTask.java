package app.sdk.hooks;

import com.ironsource.adqualitysdk.sdk.events.ah;
import com.ironsource.adqualitysdk.sdk.events.ig;

import java.util.List;

import org.json.JSONObject;

public final class EventDispatchTask extends ig {
    public List events;
    public JSONObject payload;

    public EventDispatchTask(List eventList, JSONObject data) {
        this.events = eventList;
        this.payload = data;
    }

    @Override
    public final void ﾒ() {
        for (ah event : (List<ah>) this.events) {
            event.onEventReceived(this.payload);
        }
    }
}
