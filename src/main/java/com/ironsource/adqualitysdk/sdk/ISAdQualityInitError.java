/*
 * The two error constants adQualitySdkInitFailed can receive, alongside a message.
 */
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityInitError {
    ILLEGAL_APP_KEY, EXCEPTION_ON_INIT
}
