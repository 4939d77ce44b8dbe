/*
 * Wraps an ad type chosen by integer id; getData returns that type's enum name.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

public class AdUnit2 {
    private final ISAdQualityAdType type;

    private AdUnit2(ISAdQualityAdType type) {
        this.type = type;
    }

    public static AdUnit2 ofId(int id) {
        return new AdUnit2(ISAdQualityAdType.fromInt(id));
    }

    public final Object getData() {
        return type.name();
    }
}
