/*
 * Describes one ad SDK through AdapterSpec. Its name is the fully qualified name of
 * com.tapjoy.Tapjoy, it supplies no options, and its version comes from a new TapjoyClassLookup
 * built under that name on each call.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class FourthSdkAdapter implements AdapterSpec {
    @Override
    public final String getSdkName() {
        return getSdkClass().getName();
    }

    @Override
    public final String getVersion() {
        return createLoader().getVersion();
    }

    @Override
    public final Class getSdkClass() {
        return com.tapjoy.Tapjoy.class;
    }

    @Override
    public final ReportRequest.StringPair getOptions() {
        return null;
    }

    @Override
    public final AdapterBase createLoader() {
        return new TapjoyClassLookup(getSdkName());
    }
}
