/*
 * Adds nothing to SafeRunnable; subclasses still implement execute and get the same error
 * containment.
 */
package com.ironsource.adqualitysdk.sdk.events;

public abstract class SafeTask extends SafeRunnable {
    public SafeTask() {
    }
}
