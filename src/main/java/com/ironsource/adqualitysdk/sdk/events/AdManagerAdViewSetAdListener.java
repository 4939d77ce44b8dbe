/*
 * Installs an AdListener on an AdManagerAdView: index 0 of args supplies the view, and index 1
 * supplies the listener to set. The method returns null.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

public final class AdManagerAdViewSetAdListener implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        // The test 0x0 != 0x1 is always true, so the view is always fetched from index 0. The
        // index 1 branch is never taken.
        AdManagerAdView adManagerAdView = (AdManagerAdView) ((0x0 != 0x1) ? TypedArgs.getArg(args, 0x0, AdManagerAdView.class) : TypedArgs.getArg(args, 0x1, AdManagerAdView.class));
        adManagerAdView.setAdListener((AdListener) TypedArgs.getArg(args, 0x1, AdListener.class));
        return null;
    }
}
