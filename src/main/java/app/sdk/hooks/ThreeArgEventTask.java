package app.sdk.hooks;

import com.ironsource.adqualitysdk.sdk.events.ig;
import com.ironsource.adqualitysdk.sdk.events.q;

import org.json.JSONObject;

/**
 * Invokes the target's three-argument callback when run.
 */
public final class ThreeArgEventTask extends ig {

    public q target;
    public JSONObject payload;
    public Object first;
    public Object second;

    public ThreeArgEventTask(q target, JSONObject payload, Object first, Object second) {
        this.target = target;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void ﾒ() {
        target.ﻐ(payload, first, second);
    }
}
