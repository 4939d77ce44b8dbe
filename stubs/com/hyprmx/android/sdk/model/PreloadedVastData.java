// Stand-in for HyprMX (ad network, outside service): no VAST data is ever preloaded.
package com.hyprmx.android.sdk.model;

import org.json.JSONObject;

public class PreloadedVastData {
    public JSONObject getParameters() {
        return null;
    }
}
