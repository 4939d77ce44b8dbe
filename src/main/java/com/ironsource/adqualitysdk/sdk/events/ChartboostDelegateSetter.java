/*
 * Adapter function that installs the ChartboostDelegate passed as its first parameter through
 * ChartboostHelper.setDelegate and returns null.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.chartboost.sdk.ChartboostDelegate;

import java.util.List;

public final class ChartboostDelegateSetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> params, CallContext dep) {
        // The first list element must be a ChartboostDelegate, or the cast fails before any state
        // changes.
        ChartboostDelegate delegate = (ChartboostDelegate) params.get(0);
        // Writes sequenceState from sequenceCounter; an even sum takes the path that returns null.
        int i = ChartboostHelper.sequenceCounter + 49;
        ChartboostHelper.sequenceState = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        ChartboostHelper.setDelegate(delegate);
        if (i1 != 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
