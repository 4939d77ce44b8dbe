/*
 * One task with no arguments and no result, run by calling perform.
 */
package com.ironsource.adqualitysdk.sdk.events;

public interface Action {
    void perform();
}
