/*
 * Adapter function that attaches an AppLovinAdDisplayListener to an AdViewController through
 * AppLovinAdapter.setAdDisplayListener and returns null; it takes both objects from the argument
 * list and steps the AppLovinAdapter counters before and after the call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.applovin.adview.AdViewController;
import com.applovin.sdk.AppLovinAdDisplayListener;

import java.util.List;

public final class AdDisplayListenerSetter implements AdapterBase.Function {
    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterBase.Function
    public final Object invoke(List<Object> list, CallContext callContext) {
        boolean z;
        // Argument order matters: index 0 must be the controller and index 1 the listener, or the
        // casts throw ClassCastException.
        AdViewController adViewController = (AdViewController) list.get(0);
        AppLovinAdDisplayListener appLovinAdDisplayListener = (AppLovinAdDisplayListener) list.get(1);
        int i = AppLovinAdapter.branchIndex + 99;
        AppLovinAdapter.branchState = i % 128;
        if (i % 2 != 0) {
            z = true;
        } else {
            z = false;
        }
        AppLovinAdapter.setAdDisplayListener(adViewController, appLovinAdDisplayListener);
        if (z) {
            int i2 = 4 / 0;
        }
        // The second update reads branchIndex as it stands here, because only branchState was
        // written above.
        int i3 = AppLovinAdapter.branchIndex + 7;
        AppLovinAdapter.branchState = i3 % 128;
        if (i3 % 2 == 0) {
            return null;
        }
        throw null;
    }
}
