/*
 * Gives subclasses a settings JSON from a shared ConfigHolder, or an empty object when no holder
 * is set.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

public abstract class BaseConfig {
    private ConfigHolder holder;

    public final ConfigHolder getHolder() {
        return holder;
    }

    public final void setHolder(ConfigHolder holder) {
        this.holder = holder;
    }

    public final JSONObject getSettings() {
        return holder == null ? new JSONObject() : holder.config;
    }
}
