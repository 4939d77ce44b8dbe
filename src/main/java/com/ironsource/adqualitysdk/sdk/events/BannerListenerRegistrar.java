package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.List;

public final class BannerListenerRegistrar implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        BannerView view = (BannerView) args.get(0);
        BannerView.EventListener listener = (BannerView.EventListener) args.get(1);
        // Counter updates and failing branches come from control-flow obfuscation.
        int next = SmaatoHelpers.flowState + 55;
        SmaatoHelpers.flowCounter = next % 128;
        int parity = next % 2;
        // The listener is set before the parity check, so it stays registered even when the call
        // then ends in throw null.
        SmaatoHelpers.setBannerListener(view, listener);
        int next2 = SmaatoHelpers.flowState + 113;
        SmaatoHelpers.flowCounter = next2 % 128;
        // Both sums read flowState, which this method never writes; with flowState at 1, next2 is
        // 114, which is even, so null is returned.
        if (next2 % 2 == 0) {
            return null;
        } else {
            throw null;
        }
    }
}
