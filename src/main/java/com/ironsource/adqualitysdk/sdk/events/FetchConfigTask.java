/*
 * Fetches one JSON config over HTTP on a SafeRunnable and lets the owning EventListener2 prepare
 * it. It then stores the config in owner.configs under its key and fires the onLoaded callback.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;

import org.json.JSONObject;

import java.util.List;

public class FetchConfigTask extends SafeRunnable {
    public final EventListener2 owner;
    public final String key;
    public final Context context;
    public final String url;
    public final List entries;
    public final NestedCallbackTask onLoaded;

    public FetchConfigTask(EventListener2 owner, String key, Context context, String url, List entries, NestedCallbackTask onLoaded) {
        this.owner = owner;
        this.key = key;
        this.context = context;
        this.url = url;
        this.entries = entries;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void execute() throws Exception {
        HttpResponse response = url == null ? null : HttpUtils.sendGet(url);
        // Only a 2xx status is parsed: for example 204 gives 204 / 100 = 2 and is used. A 404, a
        // null response or a null url falls back to an empty JSONObject, so prepareConfig never
        // receives null.
        JSONObject config = response != null && response.getStatus().getCode() / 100 == 2 ? response.toJson() : new JSONObject();
        owner.prepareConfig(key, config);
        // The config is stored only after prepareConfig returns, and onLoaded runs after both
        // steps, so the callback can read this key from owner.configs.
        owner.configs.put(key, config);
        onLoaded.run();
    }
}
