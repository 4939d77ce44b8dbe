// Stand-in for Google Mobile Ads (ad network, outside service): type only.
package com.google.android.gms.ads;

public class MobileAds {
}
