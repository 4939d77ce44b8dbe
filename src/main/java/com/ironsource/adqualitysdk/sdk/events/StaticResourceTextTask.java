/*
 * Returns the text VendorAdapter.staticResourceText reads from the StaticResource in the first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.video.vast.model.StaticResource;

import java.util.List;

/** Returns the text VendorAdapter reads from a StaticResource. */
public final class StaticResourceTextTask implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        StaticResource resource = (StaticResource) args.get(0);
        // controlState becomes controlCursor plus 19, then controlCursor becomes controlState plus
        // 1, both mod 128; starting from controlCursor 0, they are 19 and 20. The parities are
        // computed but not read.
        int state = VendorAdapter.controlCursor + 19;
        VendorAdapter.controlState = state % 128;
        int parity = state % 2;
        String text = VendorAdapter.staticResourceText(resource);
        int nextState = VendorAdapter.controlState + 1;
        VendorAdapter.controlCursor = nextState % 128;
        int nextParity = nextState % 2;
        return text;
    }
}
