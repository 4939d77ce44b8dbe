package app.sdk.hooks;

import com.ironsource.adqualitysdk.sdk.events.cd_2;
import com.ironsource.adqualitysdk.sdk.events.cf;

import java.util.List;

/**
 * Sends a named event directly and schedules two follow-up sends.
 */
public final class EventDispatcher implements cf {

    public final cd_2 environment;

    public EventDispatcher(cd_2 environment) {
        this.environment = environment;
    }

    @Override
    public final void ﻛ(String action, List<Object> args) {
        cd_2.k(environment, action, true, false, args);
        cd_2.t(environment, new EventDispatchTask(this, action, false, args), false);
        cd_2.t(environment, new EventDispatchTask(this, action, true, args), true);
    }
}
