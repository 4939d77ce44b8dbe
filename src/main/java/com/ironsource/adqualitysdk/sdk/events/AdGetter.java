/*
 * Reads a summary value from the Ad in the first argument through BidMachineAdapter.readAdSummary
 * and advances the shared counter sequenceA from sequenceB.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class AdGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        Ad _this = (Ad) _args.get(0);
        int i = BidMachineAdapter.sequenceB + 97;
        BidMachineAdapter.sequenceA = i % 128;
        // With sequenceB at 3, i is 100, so sequenceA becomes 100 and the even branch returns the
        // summary; an odd sum reads it, then throw null raises NullPointerException.
        if (i % 2 == 0) {
            return BidMachineAdapter.readAdSummary(_this);
        }
        BidMachineAdapter.readAdSummary(_this);
        throw null;
    }
}
