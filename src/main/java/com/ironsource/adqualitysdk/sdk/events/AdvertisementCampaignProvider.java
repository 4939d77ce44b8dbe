/*
 * Adapter function that takes an Advertisement as its first argument and returns its campaign
 * string, updating the counters shared through VungleHelpers. Whether it returns or throws depends
 * on the parity of those counters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.vungle.warren.model.Advertisement;

import java.util.List;

public final class AdvertisementCampaignProvider implements AdapterBase.Function {

    /**
     * Modulus that keeps flowCounter within 0 to 127.
     */
    private final static int MAX_VALUE = 128;

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        Advertisement advertisement = (Advertisement) args.get(0);
        // Counter updates and failing branches come from control-flow obfuscation.
        int state = VungleHelpers.flowState;
        int next = state + 85;
        VungleHelpers.flowCounter = next % MAX_VALUE;
        int parity = next % 2;
        int next2 = state + 105;
        VungleHelpers.flowCounter = next2 % MAX_VALUE;
        // With flowState at 0, next2 is 105, which is odd, so the campaign path runs; next3 is
        // then 45, also odd, so the campaign is returned. An even next2 ends in throw null, which
        // raises a NullPointerException.
        if (next2 % 2 != 0) {
            String campaign = advertisement.getCampaign();
            int next3 = VungleHelpers.flowState + 45;
            VungleHelpers.flowCounter = next3 % MAX_VALUE;
            if (next3 % 2 == 0) {
                int crash = 0 / 0;
            }
            return campaign;
        }
        advertisement.getCampaign();
        throw null;
    }
}
