// Stand-in for myTarget (ad network, outside service): type only, never loads an ad.
package com.my.target.ads;

public class RewardedAd {
    public interface RewardedAdListener {}
}
