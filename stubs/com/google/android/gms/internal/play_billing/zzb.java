// Stand-in for the Play Billing internal log and response-bundle helper (outside service) that the app's inlined billing code calls.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class zzb {
    public static void zzj(String tag, String message) {
        Log.v(tag, message);
    }

    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzl(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** A missing response is an error (6). */
    public static int zzb(Bundle response, String tag) {
        return response == null ? 6 : response.getInt("RESPONSE_CODE");
    }

    public static String zzg(Bundle response, String tag) {
        return response == null ? "" : response.getString("DEBUG_MESSAGE", "");
    }
}
