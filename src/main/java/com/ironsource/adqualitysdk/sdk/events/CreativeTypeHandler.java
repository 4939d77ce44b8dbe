/*
 * Exposes resolveCreativeType as an AdapterBase.Function. invoke takes the first list element as
 * the creative-type string, rewrites the shared Mode counter from Ciphertext, and returns the
 * resolved AdUnit.AdCreativeType constant or null.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public final class CreativeTypeHandler implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        String creativeType = (String) list.get(0);
        int counter = AdTypeResolver.Ciphertext + 23;
        AdTypeResolver.Mode = counter % 128;
        int parity = counter % 2 != 0 ? 1 : 0;
        Enum resolveCreativeType = AdTypeResolver.resolveCreativeType(creativeType);
        if (parity != 0) {
            try {
                int crash = 17 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return resolveCreativeType;
    }
}
