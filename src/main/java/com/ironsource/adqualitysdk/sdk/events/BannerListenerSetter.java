/*
 * Installs the BannerAdListener at list index 1 on the MBBannerView at index 0 and returns null,
 * with the shared CampaignAdUtils counters deciding whether the call ends in an exception instead.
 * The listener is set before either exception can fire, so it stays installed even when the call
 * throws.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;

import java.util.List;

public final class BannerListenerSetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        int zero = 0;
        MBBannerView view = (MBBannerView) list.get(0);
        BannerAdListener listener = (BannerAdListener) list.get(1);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignAdUtils.stateB + 105;
        int updated = AdFieldUtils.CampaignAdUtils.stateA = step % 128;
        int parity = step % 2;
        int next = updated + 73;
        AdFieldUtils.CampaignAdUtils.stateB = next % 128;
        // next has the parity of the old stateB because 105 + 73 = 178 is even; even stateB gives
        // marker 41 and an ArithmeticException after the listener is set.
        int marker = next % 2 == 0 ? 41 : 32;
        view.setBannerAdListener(listener);
        if (marker != 32) {
            try {
                int fault = 31 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Odd stateB, e.g. 1: step 106, stateA 106, next 179, stateB 51; then later 171, stateB
        // 43, last 48, stateA 48, so null is returned.
        int later = AdFieldUtils.CampaignAdUtils.stateA + 65;
        int refreshed = AdFieldUtils.CampaignAdUtils.stateB = later % 128;
        int laterParity = later % 2;
        int last = refreshed + 5;
        AdFieldUtils.CampaignAdUtils.stateA = last % 128;
        if ((last % 2 != 0 ? 1 : zero) != 1) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
