/*
 * Two adapter specs for the same SDK entry class, both named by that class's fully qualified name,
 * that differ only in their loader: the outer spec builds FairBidBridge and the nested Second
 * builds StringDecoder. In both, getVersion builds a new loader per call and returns its version,
 * and getOptions returns null. Because the names match, anything keyed by SDK name cannot tell the
 * two specs apart.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class TwentyFourthSdkAdapter implements AdapterSpec {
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
        return com.fyber.FairBid.class;
    }

    @Override
    public final ReportRequest.StringPair getOptions() {
        return null;
    }

    @Override
    public final AdapterBase createLoader() {
        return new FairBidBridge(getSdkName());
    }

    /**
     * Same class and name as the outer spec; only createLoader differs, returning a StringDecoder.
     */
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
            return com.fyber.FairBid.class;
        }

        @Override
        public final ReportRequest.StringPair getOptions() {
            return null;
        }

        @Override
        public final AdapterBase createLoader() {
            return new StringDecoder(getSdkName());
        }
    }
}
