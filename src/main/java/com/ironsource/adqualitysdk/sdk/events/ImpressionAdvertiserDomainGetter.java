/*
 * Returns the advertiser domain of an ImpressionData given as the first argument, after two
 * counter steps that decide whether the call returns or throws.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.inneractive.sdk.external.ImpressionData;

import java.util.List;

public final class ImpressionAdvertiserDomainGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        ImpressionData resolve = (ImpressionData) _args.get(0);
        int i1 = FyberAdapter.sequenceA + 81;
        FyberAdapter.sequenceB = i1 % 128;
        int i3 = i1 % 2;
        // This step reads the sequenceB just written; e.g. sequenceA 0 gives sequenceB 81, then 81
        // + 117 = 198 is even, so z stays true; sequenceA becomes 70, and 70 + 107 = 177 is odd,
        // so the domain is returned.
        int i = FyberAdapter.sequenceB + 117;
        FyberAdapter.sequenceA = i % 128;
        boolean z = true;
        if (i % 2 != 0) {
            z = false;
        }
        if (!z) {
            resolve.getAdvertiserDomain();
            throw null;
        }
        Object advertiserDomain = resolve.getAdvertiserDomain();
        int i2 = FyberAdapter.sequenceA + 107;
        FyberAdapter.sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
            return advertiserDomain;
        }
        throw null;
    }
}
