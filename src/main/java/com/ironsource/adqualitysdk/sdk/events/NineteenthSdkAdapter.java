/*
 * Describes one ad SDK through AdapterSpec. Its name is the fully qualified name of
 * io.bidmachine.banner.BannerView, it supplies no options, and its version comes from a new
 * BidMachineAdapter built under that name on each call.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class NineteenthSdkAdapter implements AdapterSpec {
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
        return io.bidmachine.banner.BannerView.class;
    }

    @Override
    public final ReportRequest.StringPair getOptions() {
        return null;
    }

    @Override
    public final AdapterBase createLoader() {
        return new BidMachineAdapter(getSdkName());
    }
}
