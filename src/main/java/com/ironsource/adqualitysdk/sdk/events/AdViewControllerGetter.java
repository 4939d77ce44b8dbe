/*
 * Adapter function that unwraps an AppLovinAdView from argument slot 0 into its AdViewController
 * through AppLovinAdapter.getAdViewController and returns that controller, stepping the
 * AppLovinAdapter counters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;

import java.util.List;

public final class AdViewControllerGetter implements AdapterBase.Function {
    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterBase.Function
    public final Object invoke(List<Object> list, CallContext callContext) {
        AppLovinAdView appLovinAdView = (AppLovinAdView) list.get(0);
        int i = AppLovinAdapter.branchState + 91;
        AppLovinAdapter.branchIndex = i % 128;
        // 'P' stands for an odd sum, so odd sums reach the return; for example, branchState 0
        // gives 91.
        if ((i % 2 != 0 ? 'P' : ']') != ']') {
            AdViewController adViewController = AppLovinAdapter.getAdViewController(appLovinAdView);
            // This second step reads the branchIndex value that was just written above, so the two
            // updates chain.
            int i2 = AppLovinAdapter.branchIndex + 63;
            AppLovinAdapter.branchState = i2 % 128;
            int i3 = i2 % 2;
            return adViewController;
        }
        AppLovinAdapter.getAdViewController(appLovinAdView);
        throw null;
    }
}
