// Stand-in for IronSource mediation (ad network, outside service): type only.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface BannerListener {
    void onBannerAdLoadFailed(IronSourceError error);
}
