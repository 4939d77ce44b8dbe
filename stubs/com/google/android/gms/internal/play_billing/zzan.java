// Stand-in for the Play Billing internal first-element helper (outside service) that the app's inlined launch code calls.
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

public final class zzan {
    public static Object zza(Iterable<?> items, Object defaultValue) {
        Iterator<?> it = items.iterator();
        return it.hasNext() ? it.next() : defaultValue;
    }
}
