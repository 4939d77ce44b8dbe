// Stand-in for Mintegral (ad network, outside service): never filled; getters return null or 0.
package com.mbridge.msdk.foundation.entity;

import com.mbridge.msdk.out.Campaign;

public class CampaignEx extends Campaign {
    public String getAdHtml() {
        return null;
    }

    public String getBannerHtml() {
        return null;
    }

    public String getCampaignUnitId() {
        return null;
    }

    public String getClickURL() {
        return null;
    }

    public long getCreativeId() {
        return 0;
    }

    public String getHtmlUrl() {
        return null;
    }

    public int getLinkType() {
        return 0;
    }

    public String getPkgSource() {
        return null;
    }

    public String getPlacementId() {
        return null;
    }
}
