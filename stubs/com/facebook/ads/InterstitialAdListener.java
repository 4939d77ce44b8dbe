// Stand-in for Meta Audience Network (ad network, outside service): type only, never loads an ad.
package com.facebook.ads;

public interface InterstitialAdListener {}
