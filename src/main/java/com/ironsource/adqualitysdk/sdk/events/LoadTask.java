/*
 * Loads the configuration for one key and then notifies listeners on the AppSettings handler. If
 * AppSettings says the key needs fetching for the parent's version, a FetchConfigTask is submitted
 * with a NestedCallbackTask, which later dispatches through NestedRefreshTask. Otherwise the
 * config is built locally with prepareConfig, stored in the parent's config map, and a RefreshTask
 * dispatches. Both routes end in EventListener2.dispatchLoaded with this task's context, listeners
 * and callback, so those fields are still read after execute returns.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class LoadTask extends SafeRunnable {
    public final EventListener2 parent;
    public String key;
    public final Context context;
    public String url;
    /**
     * Only forwarded to FetchConfigTask; the local path does not use it.
     */
    public List entries;
    /**
     * listeners and callback are read later by RefreshTask and NestedRefreshTask, not by execute.
     */
    public final List listeners;
    public final Runnable callback;

    @Override
    public final void execute() {
        AppSettings appSettings = AppSettings.getInstance();
        String key = this.key;
        EventListener2 parent = this.parent;
        // The shared EventListener2 counters advance here; the load goes ahead only when seed plus
        // 43 is odd, e.g. seed 0 gives 43.
        int seed = EventListener2.flowSeed;
        int step = seed + 9;
        EventListener2.flowState = step % 128;
        int parity = step % 2;
        String version = parent.version;
        int branch = seed + 43;
        EventListener2.flowState = branch % 128;
        if ((branch % 2 == 0 ? 43 : 94) != 43) {
            if (appSettings.shouldFetch(key, version)) {
                EventListener2 owner = this.parent;
                Context context = this.context;
                String url = this.url;
                String fetchKey = this.key;
                List entries = this.entries;
                NestedCallbackTask onLoaded = new NestedCallbackTask(this);
                int fetchStep = EventListener2.flowSeed + 7;
                EventListener2.flowState = fetchStep % 128;
                int fetchParity = fetchStep % 2;
                // The fetch path returns without dispatching; NestedCallbackTask does that once
                // the fetch completes, and only if the parent is still active.
                TaskExecutor.submit(new FetchConfigTask(owner, fetchKey, context, url, entries, onLoaded));
                int afterStep = EventListener2.flowState + 9;
                int afterSeed = EventListener2.flowSeed = afterStep % 128;
                int afterParity = afterStep % 2;
                int finalStep = afterSeed + 93;
                EventListener2.flowState = finalStep % 128;
                int finalParity = finalStep % 2;
                return;
            }
            // Handed to prepareConfig and then stored as is, so whatever prepareConfig puts into
            // it is what the map keeps.
            JSONObject object = new JSONObject();
            EventListener2 owner = this.parent;
            String configKey = this.key;
            int prepareStep = EventListener2.flowState + 3;
            EventListener2.flowSeed = prepareStep % 128;
            int prepareParity = prepareStep % 2;
            owner.prepareConfig(configKey, object);
            int checkStep = EventListener2.flowState + 67;
            EventListener2.flowSeed = checkStep % 128;
            if ((checkStep % 2 != 0 ? 52 : 66) == 52) {
                try {
                    int failure = 6 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            Map map = EventListener2.getConfigs(this.parent);
            String storedKey = this.key;
            ((HashMap) map).put(storedKey, object);
            // Dispatch is posted rather than run inline, so listeners are notified on the
            // handler's thread after the config is stored.
            TaskExecutor.post(new RefreshTask(this), AppSettings.getInstance().getHandler());
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public LoadTask(EventListener2 eventListener2, String key, Context context, String url, List entries, List listeners, Runnable callback) {
        this.parent = eventListener2;
        this.key = key;
        this.context = context;
        this.url = url;
        this.entries = entries;
        this.listeners = listeners;
        this.callback = callback;
    }
}
