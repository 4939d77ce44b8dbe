// Stand-in for Google Mobile Ads (ad network, outside service): type only.
package com.google.android.gms.ads.appopen;

public abstract class AppOpenAd {
    public abstract Object getResponseInfo();
}
