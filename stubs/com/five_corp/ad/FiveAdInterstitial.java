// Stand-in for FiveAd (ad network, outside service): type only, never loads an ad.
package com.five_corp.ad;

public class FiveAdInterstitial {}
