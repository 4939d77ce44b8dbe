/*
 * Adapter function that ignores its arguments and context and returns
 * AdColonyBridge.getAdapterVersion().
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public final class GetVersionHandler implements AdapterBase.Function {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        return AdColonyBridge.getAdapterVersion();
    }
}
