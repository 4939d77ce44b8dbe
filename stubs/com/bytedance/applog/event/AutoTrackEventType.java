// Stand-in for the ByteDance AppLog auto-track event type flags (outside service).
package com.bytedance.applog.event;

public final class AutoTrackEventType {
    public static boolean a(int types, int type) {
        return (types & type) != 0;
    }
}
