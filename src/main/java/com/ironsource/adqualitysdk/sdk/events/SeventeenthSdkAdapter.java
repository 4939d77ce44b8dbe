/*
 * Two adapter specs for the same banner view class that differ only in the loader they build:
 * First builds SmaatoHelpers and Second builds VendorAdapter. In both, the SDK name is that
 * class's fully qualified name. getVersion builds a new loader on each call and returns that
 * loader's version. Both return null from getOptions.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class SeventeenthSdkAdapter {
    public static final class First implements AdapterSpec {
        @Override
        public final String getSdkName() {
            return getSdkClass().getName();
        }

        @Override
        public final String getVersion() {
            // Builds a fresh loader on each call; SmaatoHelpers.getVersion returns null, so this
            // does too.
            return createLoader().getVersion();
        }

        @Override
        public final Class getSdkClass() {
            return com.smaato.sdk.banner.widget.BannerView.class;
        }

        @Override
        public final ReportRequest.StringPair getOptions() {
            return null;
        }

        @Override
        public final AdapterBase createLoader() {
            return new SmaatoHelpers(getSdkName());
        }
    }

    public static final class Second implements AdapterSpec {
        @Override
        public final String getSdkName() {
            return getSdkClass().getName();
        }

        @Override
        public final String getVersion() {
            // Builds a fresh loader on each call; VendorAdapter.getVersion returns null, so this
            // does too.
            return createLoader().getVersion();
        }

        @Override
        public final Class getSdkClass() {
            return com.smaato.sdk.banner.widget.BannerView.class;
        }

        @Override
        public final ReportRequest.StringPair getOptions() {
            return null;
        }

        @Override
        public final AdapterBase createLoader() {
            return new VendorAdapter(getSdkName());
        }
    }
}
