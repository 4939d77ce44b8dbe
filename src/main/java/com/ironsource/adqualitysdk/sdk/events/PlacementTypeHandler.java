/*
 * Exposes resolvePlacementType as an AdapterBase.Function. invoke casts the first list element to
 * String, rewrites Ciphertext from Mode, and returns the resolved PlacementType constant or null.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public final class PlacementTypeHandler implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        String placementType = (String) list.get(0);
        int counter = AdTypeResolver.Mode + 13;
        AdTypeResolver.Ciphertext = counter % 128;
        int marker = counter % 2 == 0 ? 9 : 69;
        Enum resolvePlacementType = AdTypeResolver.resolvePlacementType(placementType);
        if (marker == 9) {
            try {
                int crash = 52 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return resolvePlacementType;
    }
}
