/*
 * Adapter function returning whatever AmazonAdHelper.extractCode yields for the DTBAdResponse in
 * the first argument slot, provided callPhase+101 is even.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.amazon.device.ads.DTBAdResponse;

import java.util.List;

public final class DtbResponseCodeResolver implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        DTBAdResponse response = (DTBAdResponse) list.get(0);
        int step = AmazonAdHelper.callPhase + 101;
        AmazonAdHelper.callCounter = step % 128;
        // Parity is checked on the sum before it is reduced: callPhase 1 gives 102, which is even,
        // and callCounter becomes 102.
        if (step % 2 == 0)
            return AmazonAdHelper.extractCode(response);
        AmazonAdHelper.extractCode(response);
        throw null;
    }
}
