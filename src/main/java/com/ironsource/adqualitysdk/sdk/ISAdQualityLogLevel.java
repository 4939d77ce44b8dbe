/*
 * Two log levels; ISAdQualityConfig.Builder starts with INFO unless told otherwise.
 */
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityLogLevel {
    INFO, VERBOSE
}
