/*
 * Returns the string VendorAdapter.creativeDataString reads from the VastScenarioCreativeData in
 * the first argument, after setting controlState to controlCursor plus 95, mod 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.List;

/** Returns the string VendorAdapter reads from VastScenarioCreativeData. */
public final class CreativeDataStringTask implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        VastScenarioCreativeData data = (VastScenarioCreativeData) args.get(0);
        int state = VendorAdapter.controlCursor + 95;
        VendorAdapter.controlState = state % 128;
        int parity = state % 2;
        int one = 1;
        // Only an even sum enters this branch; an odd one reads the string and throws a
        // NullPointerException.
        if ((parity != 0 ? 1 : 0) == 0) {
            String text = VendorAdapter.creativeDataString(data);
            int nextState = VendorAdapter.controlCursor + 77;
            VendorAdapter.controlState = nextState % 128;
            // The expression yields zero when controlCursor plus 77 is odd, and then 69 / 0 throws
            // an ArithmeticException. With controlCursor 1 the sums are 96 and 78, so the string
            // is returned.
            if ((nextState % 2 != 0 ? 0 : one) == 0) {
                try {
                    int trap = 69 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return text;
        }
        VendorAdapter.creativeDataString(data);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
