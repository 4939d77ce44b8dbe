/*
 * Adapter spec tied to an ad SDK entry class: its fully qualified name is the SDK name, and
 * MaioAdapter is the loader. getVersion builds a new loader per call and returns its version.
 * getOptions returns null.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class TwelfthSdkAdapter implements AdapterSpec {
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
        return jp.maio.sdk.android.MaioAds.class;
    }

    @Override
    public final ReportRequest.StringPair getOptions() {
        return null;
    }

    @Override
    public final AdapterBase createLoader() {
        return new MaioAdapter(getSdkName());
    }
}
