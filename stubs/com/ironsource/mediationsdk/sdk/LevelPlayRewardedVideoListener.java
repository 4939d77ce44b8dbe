// Stand-in for IronSource mediation (ad network, outside service): type only.
package com.ironsource.mediationsdk.sdk;

public interface LevelPlayRewardedVideoListener {
}
