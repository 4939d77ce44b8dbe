/*
 * Sets an AdListener on an AdView. The view comes from index 0 of args and the listener from index
 * 1.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.util.List;

public final class AdViewSetAdListener implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        ((AdView) TypedArgs.getArg(args, 0x0, AdView.class)).setAdListener((AdListener) TypedArgs.getArg(args, 0x1, AdListener.class));
        // Returns null because a setter has no value to hand back to the caller.
        return null;
    }
}
