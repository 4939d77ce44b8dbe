/*
 * Returns the extension map of the RewardVideoAD passed first, via AdClassRegistry.getExts, with
 * parity checks before and after that call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.List;
import java.util.Map;

public final class RewardExtsHandler implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> parameters, CallContext caller) {
        int zero = 0;
        RewardVideoAD ad = (RewardVideoAD) parameters.get(0);
        int next = AdClassRegistry.branchSeed + 125;
        AdClassRegistry.branchState = next % 128;
        // An odd branchSeed makes branchSeed + 125 even. getExts then passes too and leaves
        // branchSeed odd, so branchSeed + 43 is even and the map is returned. For seed 1: 126,
        // then getExts stores 24 and 117, and 160 is even.
        if ((next % 2 != 0 ? 27 : 41) == 41) {
            Map<String, String> exts = AdClassRegistry.getExts(ad);
            int after = AdClassRegistry.branchSeed + 43;
            AdClassRegistry.branchState = after % 128;
            if ((after % 2 != 0 ? 1 : zero) == 0) {
                return exts;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        AdClassRegistry.getExts(ad);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
