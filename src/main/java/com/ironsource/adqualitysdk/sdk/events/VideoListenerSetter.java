/*
 * Adapter function that sets an AppLovinAdVideoPlaybackListener on an AppLovinInterstitialAdDialog
 * through AppLovinAdapter.setAdVideoPlaybackListener and returns null; it takes both objects from
 * argument slots 0 and 1.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.List;

public final class VideoListenerSetter implements AdapterBase.Function {
    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterBase.Function
    public final Object invoke(List<Object> list, CallContext callContext) {
        boolean z;
        AppLovinInterstitialAdDialog appLovinInterstitialAdDialog = (AppLovinInterstitialAdDialog) list.get(0);
        AppLovinAdVideoPlaybackListener appLovinAdVideoPlaybackListener = (AppLovinAdVideoPlaybackListener) list.get(1);
        int i = AppLovinAdapter.branchIndex + 47;
        AppLovinAdapter.branchState = i % 128;
        // The flag is reversed here, so an even sum sets z; for example, branchIndex 1 gives 48,
        // which is even, so z is true.
        if (i % 2 != 0) {
            z = false;
        } else {
            z = true;
        }
        // The listener is set before the flag is checked, so the change happens whichever branch
        // follows.
        AppLovinAdapter.setAdVideoPlaybackListener(appLovinInterstitialAdDialog, appLovinAdVideoPlaybackListener);
        if (z) {
            int i2 = AppLovinAdapter.branchIndex + 67;
            AppLovinAdapter.branchState = i2 % 128;
            if ((i2 % 2 != 0 ? 17 : 27) != 27) {
                int i3 = 51 / 0;
            }
            return null;
        }
        throw null;
    }
}
