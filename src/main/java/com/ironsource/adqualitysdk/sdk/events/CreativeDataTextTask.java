/*
 * Returns the text VendorAdapter.creativeDataText reads from the VastScenarioCreativeData in the
 * first argument. It sets controlState to controlCursor plus 25, then controlCursor to
 * controlState plus 33.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.List;

/** Returns the text VendorAdapter reads from VastScenarioCreativeData. */
public final class CreativeDataTextTask implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        VastScenarioCreativeData data = (VastScenarioCreativeData) args.get(0);
        int state = VendorAdapter.controlCursor + 25;
        VendorAdapter.controlState = state % 128;
        // The selector is 79 for an even sum, which takes this branch; an odd sum reads the text
        // and throws a NullPointerException.
        if ((state % 2 != 0 ? 98 : 79) == 79) {
            String text = VendorAdapter.creativeDataText(data);
            int nextState = VendorAdapter.controlState + 33;
            VendorAdapter.controlCursor = nextState % 128;
            // An even second sum triggers 10 / 0 and an ArithmeticException. With controlCursor 1,
            // controlState becomes 26, and 26 plus 33 is 59, which is odd, so the text is
            // returned.
            if ((nextState % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 10 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return text;
        }
        VendorAdapter.creativeDataText(data);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
