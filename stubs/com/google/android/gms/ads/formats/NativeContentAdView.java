// Stand-in for Google Mobile Ads (ad network, outside service): no native ad, so no asset views.
package com.google.android.gms.ads.formats;

import android.view.View;

public class NativeContentAdView {
    public View getAdvertiserView() {
        return null;
    }

    public View getBodyView() {
        return null;
    }

    public View getCallToActionView() {
        return null;
    }

    public View getHeadlineView() {
        return null;
    }

    public View getImageView() {
        return null;
    }

    public View getLogoView() {
        return null;
    }

    public View getMediaView() {
        return null;
    }
}
