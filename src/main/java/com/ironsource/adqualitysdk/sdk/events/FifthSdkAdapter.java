/*
 * Groups two AdapterSpec descriptions for banner views, com.mbridge MBBannerView and com.mintegral
 * MTGBannerView. Each nested class names its SDK by the view class's fully qualified name and
 * returns null options. Each one reads its version by building a new AdFieldUtils loader under
 * that name.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class FifthSdkAdapter {

    public static final class First implements AdapterSpec {
        @Override
        public final String getSdkName() {
            return getSdkClass().getName();
        }

        @Override
        public final String getVersion() {
            // getVersion builds a new loader on every call, so each version lookup costs one
            // allocation and reads nothing cached.
            return createLoader().getVersion();
        }

        @Override
        public final Class getSdkClass() {
            return com.mbridge.msdk.out.MBBannerView.class;
        }

        @Override
        public final ReportRequest.StringPair getOptions() {
            return null;
        }

        @Override
        public final AdapterBase createLoader() {
            // First pairs with CampaignAdUtils, while Second below pairs with CampaignFieldUtils.
            return new AdFieldUtils.CampaignAdUtils(getSdkName());
        }
    }

    public static final class Second implements AdapterSpec {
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
            return com.mintegral.msdk.out.MTGBannerView.class;
        }

        @Override
        public final ReportRequest.StringPair getOptions() {
            return null;
        }

        @Override
        public final AdapterBase createLoader() {
            return new AdFieldUtils.CampaignFieldUtils(getSdkName());
        }
    }
}
