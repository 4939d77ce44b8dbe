/*
 * Returns the AdListener currently attached to the AdView at the first position of args, wrapped
 * as a Function call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.AdView;

import java.util.List;

public final class AdViewGetAdListener implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        // (0x1 != 0x1) is false, so the index passed is 0.
        return ((AdView) TypedArgs.getArg(args, (0x1 != 0x1) ? 1 : 0, AdView.class)).getAdListener();
    }
}
