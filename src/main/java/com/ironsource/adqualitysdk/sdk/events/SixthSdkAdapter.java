/*
 * Adapter spec tied to an ad SDK manager class: its fully qualified name is the SDK name, and
 * AdClassRegistry is the loader. getVersion builds a new loader per call and returns its version.
 * getOptions returns null.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class SixthSdkAdapter implements AdapterSpec {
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
        return com.qq.e.comm.managers.GDTAdSdk.class;
    }

    @Override
    public final ReportRequest.StringPair getOptions() {
        return null;
    }

    @Override
    public final AdapterBase createLoader() {
        return new AdClassRegistry(getSdkName());
    }
}
