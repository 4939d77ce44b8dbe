/*
 * Returns the ResponseInfo of the AppOpenAd in args. The index expression below resolves to
 * position 0.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.List;

public final class AppOpenAdGetResponseInfo implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        // 0x1 != 0x1 is false, so the ternary yields 0.
        return ((AppOpenAd) TypedArgs.getArg(args, (0x1 != 0x1) ? 1 : 0, AppOpenAd.class)).getResponseInfo();
    }
}
