/*
 * Casts the first argument to an AdResponse and returns what VendorAdapter.readAdResponseInfo
 * reads from it. It advances VendorAdapter's shared controlState counter before and after the
 * read.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

/** Returns the info VendorAdapter reads from an AdResponse. */
public final class AdResponseInfoTask implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        AdResponse response = (AdResponse) args.get(0);
        // The counter comes from controlCursor, so with controlCursor 5 controlState becomes 28;
        // both parity values are computed but never read.
        int state = VendorAdapter.controlCursor + 23;
        VendorAdapter.controlState = state % 128;
        int parity = state % 2;
        Object info = VendorAdapter.readAdResponseInfo(response);
        int nextState = VendorAdapter.controlCursor + 49;
        VendorAdapter.controlState = nextState % 128;
        int nextParity = nextState % 2;
        return info;
    }
}
