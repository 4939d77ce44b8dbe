// Stand-in for Google Mobile Ads (ad network, outside service): type only.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
