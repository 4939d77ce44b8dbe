/*
 * Returns the string from VendorAdapter.emptyText, which takes no input; the args list is ignored.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

/** Returns the text VendorAdapter provides without any argument. */
public final class EmptyTextTask implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        // controlCursor gets controlState plus 15, mod 128. An even sum, such as 16 from
        // controlState 1, still fetches the text, but 15 / 0 then throws an ArithmeticException.
        int state = VendorAdapter.controlState + 15;
        VendorAdapter.controlCursor = state % 128;
        String text;
        if ((state % 2 == 0 ? 1 : 0) != 0) {
            text = VendorAdapter.emptyText();
            try {
                int trap = 15 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            text = VendorAdapter.emptyText();
        }
        return text;
    }
}
