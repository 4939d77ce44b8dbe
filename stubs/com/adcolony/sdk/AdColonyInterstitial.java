// Stand-in for AdColony (ad network, outside service): type only, never loads an ad.
package com.adcolony.sdk;

public class AdColonyInterstitial {}
