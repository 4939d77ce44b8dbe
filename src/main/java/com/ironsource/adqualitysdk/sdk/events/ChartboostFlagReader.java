/*
 * Adapter function that reports ChartboostHelper.isFlagEnabled() as a boxed Boolean and steps the
 * shared counters around the call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public final class ChartboostFlagReader implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> params, CallContext dep) {
        // An even sum selects 56 rather than 84 and reaches the branch that returns the flag,
        // after it updates sequenceCounter from sequenceState.
        int i = ChartboostHelper.sequenceCounter + 61;
        ChartboostHelper.sequenceState = i % 128;
        if ((i % 2 != 0 ? 84 : 56) != 84) {
            boolean flagEnabled = ChartboostHelper.isFlagEnabled();
            int i1 = ChartboostHelper.sequenceState + 73;
            ChartboostHelper.sequenceCounter = i1 % 128;
            int i2 = i1 % 2;
            return flagEnabled;
        }
        ChartboostHelper.isFlagEnabled();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
