// Stand-in for the Play Billing internal precondition helper (outside service) that the app's inlined launch code calls.
package com.google.android.gms.internal.play_billing;

public final class zzaa {
    public static void zzc(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }
}
