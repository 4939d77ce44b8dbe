/*
 * Init result callbacks; the failure callback carries an ISAdQualityInitError constant and a
 * message.
 */
package com.ironsource.adqualitysdk.sdk;

public interface ISAdQualityInitListener {
    void adQualitySdkInitSuccess();

    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
