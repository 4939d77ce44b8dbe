/*
 * Fluent builder that collects revenue fields into one JSONObject; each add method returns the
 * same builder, so calls can chain.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONException;
import org.json.JSONObject;

public class RevenueJsonBuilder {
    private final JSONObject json = new JSONObject();

    private RevenueJsonBuilder put(String key, Object value) {
        try {
            // putOpt skips null values, so addNetwork(null) leaves the network key out. A
            // JSONException, such as for a NaN or infinite revenue, is swallowed and the builder
            // carries on.
            json.putOpt(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public final RevenueJsonBuilder addCustomFlag(boolean custom) {
        return put("custom", custom);
    }

    public final RevenueJsonBuilder addRevenue(double revenue) {
        return put("revenue", revenue);
    }

    public final RevenueJsonBuilder addNetwork(String network) {
        return put("network", network);
    }

    public final RevenueJsonBuilder addPlacement(String placement) {
        return put("placement", placement);
    }

    public final JSONObject build() {
        // Returns the live object, so later add calls still change a JSON that was already built.
        return json;
    }
}
