/*
 * Adapter function that sets an AppLovinAdClickListener on an AppLovinInterstitialAdDialog by
 * calling the dialog directly, not through AppLovinAdapter, and returns null; the dialog and
 * listener come from argument slots 0 and 1.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdClickListener;

import java.util.List;

public final class ClickListenerSetter implements AdapterBase.Function {
    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterBase.Function
    public final Object invoke(List<Object> list, CallContext callContext) {
        boolean z;
        AppLovinInterstitialAdDialog appLovinInterstitialAdDialog = (AppLovinInterstitialAdDialog) list.get(0);
        AppLovinAdClickListener appLovinAdClickListener = (AppLovinAdClickListener) list.get(1);
        int i = AppLovinAdapter.branchState + 97;
        AppLovinAdapter.branchIndex = i % 128;
        int i2 = i % 2;
        // This chains on the branchIndex just written; for example, branchState 0 gives
        // branchIndex 97, then 102, which is even, so z is true.
        int i3 = AppLovinAdapter.branchIndex + 5;
        AppLovinAdapter.branchState = i3 % 128;
        if (i3 % 2 == 0) {
            z = true;
        } else {
            z = false;
        }
        // Calls setAdClickListener on the dialog itself, so the listener is set before either
        // branch runs.
        appLovinInterstitialAdDialog.setAdClickListener(appLovinAdClickListener);
        if (z) {
            // Two more chained counter steps run before the null result, each reading the value
            // the previous step stored.
            int i4 = AppLovinAdapter.branchIndex + 37;
            AppLovinAdapter.branchState = i4 % 128;
            int i5 = i4 % 2;
            int i6 = AppLovinAdapter.branchState + 45;
            AppLovinAdapter.branchIndex = i6 % 128;
            int i7 = i6 % 2;
            return null;
        }
        throw null;
    }
}
