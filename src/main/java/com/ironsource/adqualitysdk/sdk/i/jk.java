/*
 * Returns null for any VideoView, including null.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.widget.VideoView;

public final class jk {
    public static Object ﻛ(VideoView view) {
        return null;
    }
}
