/*
 * Adapter function that returns ChartboostHelper.readInPlayTitle for the CBInPlay given as its
 * first parameter, and updates sequenceCounter from sequenceState before and after the read.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.chartboost.sdk.InPlay.CBInPlay;

import java.util.List;

public final class ChartboostInPlayTitleReader implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> params, CallContext dep) {
        CBInPlay inPlay = (CBInPlay) params.get(0);
        int i1 = ChartboostHelper.sequenceState + 113;
        ChartboostHelper.sequenceCounter = i1 % 128;
        int i2 = i1 % 2;
        String inPlayTitle = ChartboostHelper.readInPlayTitle(inPlay);
        int i3 = ChartboostHelper.sequenceState + 51;
        ChartboostHelper.sequenceCounter = i3 % 128;
        // Returns the title only when i3 is odd. For example, sequenceState 0 gives 51, so the
        // title is returned.
        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
            return inPlayTitle;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
