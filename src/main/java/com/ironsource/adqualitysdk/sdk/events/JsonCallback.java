/*
 * Adapts a Binding to the BridgeCallback interface: each invoke runs the bound handler with the
 * stored listener and environment, passing the name and JSON as a two-element argument list, and
 * returns the handler result cast to JSONObject.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Implementation of {@link BridgeCallback} backed by {@link Binding}.
 */
public final class JsonCallback implements BridgeCallback {

    public Binding handler;
    public BridgeListener listener;
    public Environment2 context;

    public JsonCallback(Binding self, BridgeListener function, Environment2 instance) {
        super();

        handler = self;
        listener = function;
        context = instance;
    }

    @Override
    public final JSONObject invoke(String str, JSONObject jsonObject) {
        List<Object> listNullable = Arrays.asList(new Object[]{str, jsonObject});
        return (JSONObject) handler.execute(listener, context, listNullable).getResult();
    }
}
