/*
 * ﻛ tests that both coordinates are non-negative, so (0,5) passes and (-1,5) fails; ﾒ reports an
 * intent's action when both the listener and the intent exist.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Intent;

public final class js {
    public static boolean ﻛ(int x, int y) {
        return x >= 0 && y >= 0;
    }

    public static void ﾒ(Intent intent) {
        EventListener2 listener = AdHolder.getEventListener(AdHolder.getInstance());
        if (listener != null && intent != null) {
            listener.reportEvent(intent.getAction());
        }
    }
}
