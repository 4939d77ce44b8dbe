/*
 * Literal expression node whose value is fixed to a Long.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class LongLiteral extends LiteralValue<Long> {
    public LongLiteral(Long l, Context context) {
        super(l, context);
    }
}
