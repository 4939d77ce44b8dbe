/*
 * Returns the AdSize of the AdView found at index 0 of args, as a Function invocation result.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.AdView;

import java.util.List;

public final class AdViewGetAdSize implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        return ((AdView) TypedArgs.getArg(args, 0x0, AdView.class)).getAdSize();
    }
}
