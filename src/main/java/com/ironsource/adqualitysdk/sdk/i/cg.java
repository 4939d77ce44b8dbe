package com.ironsource.adqualitysdk.sdk.i;

import java.util.List;

public interface cg {
    /**
     * The result is an untyped Object, and callers must cast it to the type they expect.
     */
    Object ｋ(cd_2 environment, String instruction, List<Object> substitutions, dl bridgeListener);
}
