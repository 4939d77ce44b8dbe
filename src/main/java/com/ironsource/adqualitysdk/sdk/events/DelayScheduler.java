/*
 * Declares a listener whose onDelayElapsed receives an int count.
 */
package com.ironsource.adqualitysdk.sdk.events;

public class DelayScheduler {
    public interface DelayListener {
        void onDelayElapsed(int count);
    }
}
