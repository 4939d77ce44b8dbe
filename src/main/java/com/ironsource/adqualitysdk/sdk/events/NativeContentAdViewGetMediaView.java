/*
 * Returns the media view of the NativeContentAdView in args. The constant condition below always
 * selects the index 0 lookup.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

public final class NativeContentAdViewGetMediaView implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        // 0x1 != 0x0 is true, so index 0 is read and the index 1 branch never runs.
        return ((NativeContentAdView) (0x1 != 0x0 ? TypedArgs.getArg(args, 0x0, NativeContentAdView.class) : TypedArgs.getArg(args, 0x1, NativeContentAdView.class))).getMediaView();
    }
}
