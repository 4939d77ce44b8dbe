// Stand-in for Google Mobile Ads (ad network, outside service): type only.
package com.google.android.gms.ads.reward;

import android.os.Bundle;

public interface RewardedVideoAd {
    Bundle getAdMetadata();

    Object getRewardedVideoAdListener();
}
