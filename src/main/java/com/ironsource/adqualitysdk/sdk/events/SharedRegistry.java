/*
 * Keeps one shared SharedRegistry that is created on first use and holds a FieldScanner and a
 * Registry2 for its lifetime.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class SharedRegistry {

    public static SharedRegistry sharedRegistry;
    public final FieldScanner primary;
    public final Registry2 secondary;

    private SharedRegistry() {
        this.primary = new FieldScanner();
        this.secondary = new Registry2();
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one instance. After reset,
     * the next call builds fresh objects, while holders of the old instance keep using it.
     */
    public synchronized static SharedRegistry getInstance() {
        if (sharedRegistry == null) {
            sharedRegistry = new SharedRegistry();
        }
        return sharedRegistry;
    }

    public synchronized static void reset() {
        sharedRegistry = null;
    }

    public final Registry2 getSecondary() {
        return this.secondary;
    }

    public final FieldScanner getPrimary() {
        return this.primary;
    }
}
