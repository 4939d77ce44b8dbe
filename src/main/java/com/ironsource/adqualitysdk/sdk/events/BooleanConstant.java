/*
 * Literal expression node that holds a fixed Boolean value together with its context.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class BooleanConstant extends LiteralValue<Boolean> {

    public BooleanConstant(Boolean v, Context ctx) {
        super(v, ctx);
    }
}
