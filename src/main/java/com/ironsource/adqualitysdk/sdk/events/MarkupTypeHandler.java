/*
 * Exposes resolveMarkupType as an AdapterBase.Function. invoke casts the first list element to
 * String and resolves it to an AdUnit.AdMarkupType constant or null, with Ciphertext rewritten
 * from Mode before and after the call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public final class MarkupTypeHandler implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        String markupType = (String) list.get(0);
        int counter = AdTypeResolver.Mode + 73;
        AdTypeResolver.Ciphertext = counter % 128;
        int parity = counter % 2;
        Enum resolveMarkupType = AdTypeResolver.resolveMarkupType(markupType);
        int nextCounter = AdTypeResolver.Mode + 35;
        AdTypeResolver.Ciphertext = nextCounter % 128;
        // The result is returned when Mode + 35 is odd; for example, Mode 0 gives 35.
        if ((nextCounter % 2 == 0 ? 11 : 63) != 11) {
            return resolveMarkupType;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
