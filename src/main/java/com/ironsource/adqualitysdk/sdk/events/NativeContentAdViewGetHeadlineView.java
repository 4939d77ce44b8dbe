/*
 * Returns the headline view of the NativeContentAdView in args. The conditional below always takes
 * its index 0 branch.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

public final class NativeContentAdViewGetHeadlineView implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        // 0x1 != 0x1 is false, so the else branch runs and index 1 is never read.
        return ((NativeContentAdView) (0x1 != 0x1 ? TypedArgs.getArg(args, 0x1, NativeContentAdView.class) : TypedArgs.getArg(args, 0x0, NativeContentAdView.class))).getHeadlineView();
    }
}
