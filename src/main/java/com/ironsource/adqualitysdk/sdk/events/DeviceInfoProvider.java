/*
 * Contract for supplying identification strings: identifier, device id, OS and app version,
 * package name and connection type.
 */
package com.ironsource.adqualitysdk.sdk.events;

public interface DeviceInfoProvider {
    String getIdentifier();

    String getDeviceId();

    String getOsVersion();

    String getAppVersion();

    String getPackageName();

    String getConnectionType();
}
