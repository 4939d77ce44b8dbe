package app.sdk.hooks;

import com.ironsource.adqualitysdk.sdk.events.ig;
import com.ironsource.adqualitysdk.sdk.events.q;

import org.json.JSONObject;

public final class JsEmitAltTask extends ig {

    public q loadingController;

    public JSONObject payload;

    public Object first;

    public Object second;

    public JsEmitAltTask(q loadingController, JSONObject payload, Object first, Object second) {
        super();
        this.loadingController = loadingController;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void ﾒ() {
        this.loadingController.ｋ(this.payload, this.first, this.second);
    }
}
