package app.sdk.hooks;

import com.ironsource.adqualitysdk.sdk.events.ig;
import com.ironsource.adqualitysdk.sdk.events.q;

import org.json.JSONObject;

/**
 * Invokes the target's four-argument callback when run.
 */
public final class FourArgEventTask extends ig {

    public q target;
    public JSONObject payload;
    public Object first;
    public Object second;
    public Object third;

    public FourArgEventTask(q target, JSONObject payload, Object first,
                            Object second, Object third) {
        this.target = target;
        this.payload = payload;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void ﾒ() {
        target.ｋ(payload, first, second, third);
    }
}
