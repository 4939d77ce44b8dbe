/*
 * Revenue reported from a custom mediation, holding the network, ad type, placement and amount,
 * all fixed in the constructor and read through getters only.
 */
package com.ironsource.adqualitysdk.sdk;

public class ISAdQualityCustomMediationRevenue {
    private final ISAdQualityMediationNetwork mediationNetwork;
    private final ISAdQualityAdType adType;
    private final String placement;
    /**
     * The constructor does no checks, so null fields or negative or NaN amounts are kept exactly
     * as given.
     */
    private final double revenue;

    public ISAdQualityCustomMediationRevenue(ISAdQualityMediationNetwork mediationNetwork, ISAdQualityAdType adType, String placement, double revenue) {
        this.mediationNetwork = mediationNetwork;
        this.adType = adType;
        this.placement = placement;
        this.revenue = revenue;
    }

    public ISAdQualityMediationNetwork getMediationNetwork() {
        return mediationNetwork;
    }

    public ISAdQualityAdType getAdType() {
        return adType;
    }

    public String getPlacement() {
        return placement;
    }

    public double getRevenue() {
        return revenue;
    }
}
