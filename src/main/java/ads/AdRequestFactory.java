/*
 * Builds AdMob ad requests from an AdConfig. newRequestBuilder starts every request: it sets the
 * request agent from the config and attaches a network-extras bundle for AdMobAdapter with one
 * string entry. createRequest builds that builder unchanged, and createRequestWithQuery also sets
 * the given ad string before building.
 */
package ads;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import adconfig.AdConfig;

public final class AdRequestFactory {

    /**
     * Read on every call to newRequestBuilder, so reassigning it changes later requests; it must
     * be non-null by then.
     */
    public AdConfig config;

    public AdRequestFactory(AdConfig config) {
        this.config = config;
    }

    public final AdRequest.Builder newRequestBuilder() {
        AdRequest.Builder request = new AdRequest.Builder();
        AdRequest.Builder requestBuilder = request.setRequestAgent(this.config.requestAgent);
        Bundle pps = new Bundle();
        pps.putString("query_info_type", "requester_type_5");
        // The bundle is keyed to AdMobAdapter.class, so only that adapter receives this entry.
        AdRequest.Builder bsRequest = requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, pps);
        return bsRequest;
    }

    public final AdRequest createRequestWithQuery(String query) {
        AdRequest adRequest = newRequestBuilder().setAdString(query).build();
        return adRequest;
    }

    public final AdRequest createRequest() {
        AdRequest adRequest = newRequestBuilder().build();
        return adRequest;
    }
}
