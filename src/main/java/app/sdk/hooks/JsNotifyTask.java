package app.sdk.hooks;

import com.ironsource.adqualitysdk.sdk.events.ig;
import com.ironsource.adqualitysdk.sdk.events.q;

import org.json.JSONObject;

public final class JsNotifyTask extends ig {

    public q loadingController;

    public JSONObject payload;

    public Object first;

    public Object second;

    public JsNotifyTask(q loadingController, JSONObject payload, Object first, Object second) {
        super();
        this.loadingController = loadingController;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void ﾒ() {
        this.loadingController.ﾒ(this.payload, this.first, this.second);
    }
}
