/*
 * Extends IdentityInfo with device details: the model name and OS release from Build, the current
 * wall-clock time, and a new empty extras object on each call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

public class DeviceInfo2 extends IdentityInfo {
    public DeviceInfo2(Context context) {
        super(context);
    }

    public final String getName() {
        return Build.MODEL;
    }

    public final String getVersion() {
        return Build.VERSION.RELEASE;
    }

    public final long getTimestamp() {
        return Clock.now();
    }

    public final JSONObject getExtras() {
        return new JSONObject();
    }
}
