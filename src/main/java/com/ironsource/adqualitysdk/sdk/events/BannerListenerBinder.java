/*
 * Attaches a BannerListener (argument 1) to a BannerView (argument 0) through
 * BidMachineAdapter.bindBannerListener and returns null when the call completes.
 */
package com.ironsource.adqualitysdk.sdk.events;

import io.bidmachine.banner.BannerListener;
import io.bidmachine.banner.BannerView;

import java.util.List;

public final class BannerListenerBinder implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        int i = 1;
        BannerView _this = (BannerView) _args.get(0);
        BannerListener _listener = (BannerListener) _args.get(1);
        int i2 = BidMachineAdapter.sequenceB + 23;
        BidMachineAdapter.sequenceA = i2 % 128;
        // i starts at 1 and drops to 0 only for an even sum; with i still 1 the binding happens
        // and then throw null raises NullPointerException, e.g. sequenceB 0 gives 23, which is
        // odd.
        if (i2 % 2 == 0) {
            i = 0;
        }
        BidMachineAdapter.bindBannerListener(_this, _listener);
        if (i != 0) {
            throw null;
        }
        int i3 = BidMachineAdapter.sequenceA + 9;
        BidMachineAdapter.sequenceB = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }
}
