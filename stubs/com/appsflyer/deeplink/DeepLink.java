// Stand-in for an AppsFlyer deep link (outside service).
package com.appsflyer.deeplink;

public class DeepLink {
    private final String deepLinkValue;
    private final String mediaSource;
    private final String campaign;

    public DeepLink(String deepLinkValue, String mediaSource, String campaign) {
        this.deepLinkValue = deepLinkValue;
        this.mediaSource = mediaSource;
        this.campaign = campaign;
    }

    public String getDeepLinkValue() {
        return deepLinkValue;
    }

    public String getMediaSource() {
        return mediaSource;
    }

    public String getCampaign() {
        return campaign;
    }
}
