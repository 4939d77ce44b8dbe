// Stand-in for Fyber (ad network, outside service): type only.
package com.fyber.fairbid.ads;

public interface ImpressionData {
    String getAdvertiserDomain();

    String getCampaignId();

    String getCreativeId();

    String getDemandSource();

    double getNetPayout();

    PlacementType getPlacementType();

    String getRenderingSdk();

    String getRenderingSdkVersion();

    String getVariantId();
}
