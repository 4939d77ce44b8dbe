/*
 * Keeps a reference to one AdHolder, fixed at construction.
 */
package com.ironsource.adqualitysdk.sdk.events;

public class Listeners {
    public final AdHolder holder;

    public Listeners(AdHolder holder) {
        this.holder = holder;
    }
}
