/*
 * Process-wide singleton whose getConfig builds a new DeviceInfo2 from the AdHolder context.
 */
package com.ironsource.adqualitysdk.sdk.events;

public class ViewTracker2 {
    private static final ViewTracker2 INSTANCE = new ViewTracker2();

    public static ViewTracker2 getInstance() {
        return INSTANCE;
    }

    public final DeviceInfo2 getConfig() {
        // Each call builds a new object; nothing is cached.
        return new DeviceInfo2(AdHolder.getContext(AdHolder.getInstance()));
    }
}
