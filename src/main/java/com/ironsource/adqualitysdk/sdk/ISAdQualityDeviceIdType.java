/*
 * Enum with no constants, so a variable of this type can only hold null.
 */
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityDeviceIdType {
}
