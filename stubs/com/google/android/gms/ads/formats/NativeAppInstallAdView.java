// Stand-in for Google Mobile Ads (ad network, outside service): no native ad, so no asset views.
package com.google.android.gms.ads.formats;

import android.view.View;

public class NativeAppInstallAdView {
    public View getBodyView() {
        return null;
    }

    public View getCallToActionView() {
        return null;
    }

    public View getHeadlineView() {
        return null;
    }

    public View getIconView() {
        return null;
    }

    public View getImageView() {
        return null;
    }

    public View getMediaView() {
        return null;
    }

    public View getPriceView() {
        return null;
    }

    public View getStarRatingView() {
        return null;
    }

    public View getStoreView() {
        return null;
    }
}
