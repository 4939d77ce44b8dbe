package com.ironsource.adqualitysdk.sdk.events;

public final class BooleanConstant extends LiteralValue<Boolean> {

    public BooleanConstant(Boolean v, Context2 ctx) {
        super(v, ctx);
    }
}
