// Stand-in for Vungle (ad network, outside service): no ad is ever downloaded, so no campaign.
package com.vungle.warren.model;

public class Advertisement {
    public String getCampaign() {
        return null;
    }
}
