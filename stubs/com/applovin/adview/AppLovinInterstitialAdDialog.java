// Stand-in for AppLovin (ad network, outside service): type only.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdClickListener;

public interface AppLovinInterstitialAdDialog {
    void setAdClickListener(AppLovinAdClickListener listener);
}
