/*
 * Holds a one-way released flag: release sets it to true, and nothing here clears it.
 */
package com.ironsource.adqualitysdk.sdk.events;

public class ForegroundMonitor {
    public boolean released;

    public final void release() {
        released = true;
    }
}
