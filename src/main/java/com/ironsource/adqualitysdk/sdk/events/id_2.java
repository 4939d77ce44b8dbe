/*
 * Immutable point x, y stamped with two long time values, time and uptime.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class id_2 {
    public final int x;
    public final int y;
    public final long time;
    public final long uptime;

    public id_2(int x, int y, long time, long uptime) {
        this.x = x;
        this.y = y;
        this.time = time;
        this.uptime = uptime;
    }
}
