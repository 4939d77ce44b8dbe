package com.ironsource.adqualitysdk.sdk.events;

import com.vungle.warren.model.Advertisement;

import java.util.List;

public final class AdvertisementStringProvider implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        Advertisement advertisement = (Advertisement) args.get(0);
        // Counter updates and failing branches come from control-flow obfuscation.
        int next = VungleHelpers.flowState + 45;
        VungleHelpers.flowCounter = next % 128;
        // With flowState at 0, next is 45, which is odd, so the text is fetched; next2 is then 73,
        // also odd, so the text is returned. An even next still calls the getter, then ends in
        // throw null.
        if (next % 2 != 0) {
            String text = VungleHelpers.getAdvertisementString(advertisement);
            int next2 = VungleHelpers.flowState + 73;
            VungleHelpers.flowCounter = next2 % 128;
            if (next2 % 2 == 0) {
                int crash = 36 / 0;
            }
            return text;
        }
        VungleHelpers.getAdvertisementString(advertisement);
        throw null;
    }
}
