/*
 * Generic decorator contract that writes into a JSON object for a view of type K owned by a T. It
 * has separate hooks for start, time, CPU, network, other and extra data, and some hooks also take
 * an arbitrary data object.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

public interface EventListener3<K, T> {
    void decorateStart(JSONObject json, K view, T owner);

    void decorateWithData(JSONObject json, K view, Object data, T owner);

    void decorateTime(JSONObject json, K view, T owner);

    void decorateCpu(JSONObject json, K view, T owner);

    void decorateNetwork(JSONObject json, K view, T owner);

    void decorateOther(JSONObject json, K view, T owner);

    void decorateCpuData(JSONObject json, K view, Object data, T owner);

    void decorateExtra(JSONObject json, K view, Object data, T owner);
}
