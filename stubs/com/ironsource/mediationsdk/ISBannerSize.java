// Stand-in for IronSource mediation (ad network, outside service): banner size constant only.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
}
