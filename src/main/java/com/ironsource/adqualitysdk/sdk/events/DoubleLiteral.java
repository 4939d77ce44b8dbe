/*
 * Literal expression node whose value is fixed to a Double.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class DoubleLiteral extends LiteralValue<Double> {
    public DoubleLiteral(Double d, Context context) {
        super(d, context);
    }
}
