/*
 * Exposes extractDataModel as an AdapterBase.Function. invoke casts the first list element to
 * AdContainer, passes it on and returns the data model it yields, with Mode rewritten from
 * Ciphertext before and after the call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.inmobi.ads.AdContainer;

import java.util.List;

public final class DataModelHandler implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        AdContainer container = (AdContainer) list.get(0);
        int counter = AdTypeResolver.Ciphertext + 1;
        AdTypeResolver.Mode = counter % 128;
        int parity = counter % 2;
        Object extractDataModel = AdTypeResolver.extractDataModel(container);
        int nextCounter = AdTypeResolver.Ciphertext + 41;
        AdTypeResolver.Mode = nextCounter % 128;
        // The data model is returned when Ciphertext + 41 is even; for example, 1 + 41 = 42.
        if ((nextCounter % 2 != 0 ? 1 : 0) == 0) {
            return extractDataModel;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
