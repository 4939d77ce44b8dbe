package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.List;

public final class BannerViewStringProvider implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        BannerView view = (BannerView) args.get(0);
        // Counter updates and failing branches come from control-flow obfuscation.
        int next = SmaatoHelpers.flowCounter + 91;
        SmaatoHelpers.flowState = next % 128;
        boolean even = next % 2 == 0;
        String text = SmaatoHelpers.getBannerString(view);
        // With flowCounter at 0, next is 91, which is odd, so the text is returned; an even sum
        // divides by zero instead.
        if (even) {
            int crash = 35 / 0;
        }
        return text;
    }
}
