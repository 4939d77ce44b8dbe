/*
 * Returns the text VendorAdapter.richMediaObjectText reads from the RichMediaAdObject in the first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.richmedia.ad.RichMediaAdObject;

import java.util.List;

/** Returns the text VendorAdapter reads from a RichMediaAdObject. */
public final class RichMediaObjectTextTask implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        RichMediaAdObject adObject = (RichMediaAdObject) args.get(0);
        // controlCursor becomes controlState plus 45, then controlState becomes controlCursor plus
        // 39, both mod 128; starting from controlState 0, they are 45 and 84, and neither parity
        // is read.
        int state = VendorAdapter.controlState + 45;
        VendorAdapter.controlCursor = state % 128;
        int parity = state % 2;
        String s = VendorAdapter.richMediaObjectText(adObject);
        int nextState = VendorAdapter.controlCursor + 39;
        VendorAdapter.controlState = nextState % 128;
        int nextParity = nextState % 2;
        return s;
    }
}
