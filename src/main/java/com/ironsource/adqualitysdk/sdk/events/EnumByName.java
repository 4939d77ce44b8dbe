/*
 * Turns the String in the first argument into an enum value through FyberAdapter.parseEnum,
 * setting sequenceA from sequenceB both before and after the parse.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public final class EnumByName implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        String str = (String) _args.get(0);
        int i = FyberAdapter.sequenceB + 35;
        FyberAdapter.sequenceA = i % 128;
        // An odd sum leads to 29 / 0 after parsing, which raises ArithmeticException.
        boolean z = i % 2 != 0;
        Object parseEnum = FyberAdapter.parseEnum(str);
        if (z) {
            int i3 = 29 / 0;
        }
        int i2 = FyberAdapter.sequenceB + 25;
        FyberAdapter.sequenceA = i2 % 128;
        int i4 = i2 % 2;
        return parseEnum;
    }
}
