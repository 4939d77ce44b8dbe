/*
 * Describes one SDK integration: its name, version, class, options and a factory for its
 * AdapterBase loader.
 */
package com.ironsource.adqualitysdk.sdk.events;

public interface AdapterSpec {
    String getSdkName();

    String getVersion();

    Class getSdkClass();

    ReportRequest.StringPair getOptions();

    AdapterBase createLoader();
}
