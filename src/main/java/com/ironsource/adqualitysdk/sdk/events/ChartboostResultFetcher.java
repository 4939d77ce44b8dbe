/*
 * Adapter function that returns ChartboostHelper.readSession() unchanged. Both parity branches of
 * the first counter step read the value, and a second step decides the exit.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public final class ChartboostResultFetcher implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> params, CallContext dep) {
        // The sum's parity picks 71 for even and 37 for odd; only 71 skips the extra block after
        // the read.
        int i = ChartboostHelper.sequenceCounter + 29;
        ChartboostHelper.sequenceState = i % 128;
        int i1 = i % 2 != 0 ? 37 : 71;
        int i2 = 0;
        Object ret;
        if (i1 != 37) {
            ret = ChartboostHelper.readSession();
        } else {
            ret = ChartboostHelper.readSession();
            try {
                int i3 = 42 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i3 = ChartboostHelper.sequenceState + 83;
        ChartboostHelper.sequenceCounter = i3 % 128;
        // i2 stays 0, so the test is true only for an even i3; an odd i3 returns ret.
        if ((i3 % 2 == 0 ? 1 : i2) != 1) {
            return ret;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
