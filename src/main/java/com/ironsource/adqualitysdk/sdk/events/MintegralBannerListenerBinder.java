/*
 * Binds the BannerAdListener given second to the MTGBannerView given first through
 * CampaignFieldUtils, then returns null.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;

import java.util.List;

public final class MintegralBannerListenerBinder implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        MTGBannerView view = (MTGBannerView) list.get(0);
        BannerAdListener listener = (BannerAdListener) list.get(1);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignFieldUtils.stateA + 27;
        AdFieldUtils.CampaignFieldUtils.stateB = step % 128;
        int parity = step % 2;
        AdFieldUtils.CampaignFieldUtils.bindBannerListener(view, listener);
        int next = AdFieldUtils.CampaignFieldUtils.stateB + 3;
        AdFieldUtils.CampaignFieldUtils.stateA = next % 128;
        int nextParity = next % 2;
        return null;
    }
}
