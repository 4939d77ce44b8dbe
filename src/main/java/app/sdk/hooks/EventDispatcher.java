/*
 * Handles a named action by calling Environment2.k at once and then handing two dispatch tasks to
 * Environment2.t.
 */
package app.sdk.hooks;

import com.ironsource.adqualitysdk.sdk.events.Environment2;
import com.ironsource.adqualitysdk.sdk.events.cf;

import java.util.List;

/**
 * Sends a named event directly and schedules two follow-up sends.
 */
public final class EventDispatcher implements cf {

    public final Environment2 environment;

    public EventDispatcher(Environment2 environment) {
        this.environment = environment;
    }

    @Override
    public final void ﻛ(String action, List<Object> args) {
        // The direct send carries true as its third argument; the two queued tasks differ only in
        // their boolean, and t gets false for the first and true for the second.
        Environment2.k(environment, action, true, false, args);
        Environment2.t(environment, new EnvironmentDispatchTask(this, action, false, args), false);
        Environment2.t(environment, new EnvironmentDispatchTask(this, action, true, args), true);
    }
}
