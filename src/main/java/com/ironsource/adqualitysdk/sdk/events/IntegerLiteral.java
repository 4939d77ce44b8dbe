/*
 * Literal expression node whose value is fixed to an Integer.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class IntegerLiteral extends LiteralValue<Integer> {
    public IntegerLiteral(Integer num, Context context) {
        super(num, context);
    }
}
