/*
 * Function that ignores its arguments and returns the Yahoo SDKInfo obtained from
 * YasClassRegistry.getSdkInfo.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.yahoo.ads.SDKInfo;

import java.util.List;

public final class SdkInfoGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int state = YasClassRegistry.step + 115;
        YasClassRegistry.cursor = state % 128;
        int parity = state % 2;
        int noCrash = 1;
        SDKInfo sdkInfo;
        // An even sum here makes cursor even, so getSdkInfo's cursor + 33 is odd and its check
        // passes, and the later step + 43 is even as well; step 1 gives cursor 116, step 21 and
        // cursor 64, and the info is returned.
        if ((parity != 0 ? 1 : 0) != 1) {
            sdkInfo = YasClassRegistry.getSdkInfo();
        } else {
            sdkInfo = YasClassRegistry.getSdkInfo();
            try {
                int unused = 7 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextState = YasClassRegistry.step + 43;
        YasClassRegistry.cursor = nextState % 128;
        // The fallback operand is 1, which never equals 21, so only an odd nextState takes the
        // other branch.
        if ((nextState % 2 != 0 ? 21 : noCrash) == 21) {
            try {
                int unused = 36 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkInfo;
    }
}
