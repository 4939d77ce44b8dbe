// Stand-in for Unity Ads (ad network, outside service): type only.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
}
