/*
 * Adapter function that returns the name ChartboostHelper.readInPlayName gives for the CBInPlay in
 * its first parameter. Two counter steps update sequenceState from sequenceCounter, one before the
 * read and one after it, and their parity checks decide whether the method returns.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.chartboost.sdk.InPlay.CBInPlay;

import java.util.List;

public final class ChartboostInPlayNameReader implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> params, CallContext dep) {
        CBInPlay inPlay = (CBInPlay) params.get(0);
        int i = ChartboostHelper.sequenceCounter + 57;
        ChartboostHelper.sequenceState = i % 128;
        int i1 = i % 2 != 0 ? 65 : 74;
        // The read happens before the first parity check, so it runs on every call that gets past
        // the cast.
        String inPlayName = ChartboostHelper.readInPlayName(inPlay);
        if (i1 != 74) {
            try {
                int i2 = 26 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // An even sum here maps to 52, which lets the stored name be returned.
        int i2 = ChartboostHelper.sequenceCounter + 29;
        ChartboostHelper.sequenceState = i2 % 128;
        if ((i2 % 2 != 0 ? 37 : 52) == 37) {
            try {
                int i3 = 47 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return inPlayName;
    }
}
