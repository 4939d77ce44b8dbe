package app.sdk.hooks;

import com.ironsource.adqualitysdk.sdk.events.cd_2;
import com.ironsource.adqualitysdk.sdk.events.ic_2;

import java.util.List;

/**
 * Sends the event through the dispatcher's environment when run.
 */
public final class EventDispatchTask extends ic_2 {

    public EventDispatcher owner;
    public String eventName;
    public boolean flagged;
    public List args;

    public EventDispatchTask(EventDispatcher owner, String eventName, boolean flagged, List args) {
        this.owner = owner;
        this.eventName = eventName;
        this.flagged = flagged;
        this.args = args;
    }

    @Override
    public final void ﾒ() {
        cd_2.k(owner.environment, eventName, false, flagged, args);
    }
}
