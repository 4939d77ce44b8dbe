package app.sdk.hooks;

import com.ironsource.adqualitysdk.sdk.events.ig;
import com.ironsource.adqualitysdk.sdk.events.q;

import org.json.JSONObject;

public final class JsCallWith3ArgsTask extends ig {

    public q loadingController;

    public JSONObject payload;

    public Object first;

    public Object second;

    public Object third;

    public JsCallWith3ArgsTask(q loadingController, JSONObject payload, Object first, Object second, Object third) {
        super();
        this.loadingController = loadingController;
        this.payload = payload;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void ﾒ() {
        this.loadingController.ﾒ(this.payload, this.first, this.second, this.third);
    }
}
