/*
 * Collects error strings in arrival order; additions are synchronized, while the list itself is
 * public.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.ArrayList;
import java.util.List;

public final class as {
    public static int h;
    public static int i = 1;
    public final List<String> errors = new ArrayList<>();

    public final synchronized void e(String error) {
        errors.add(error);
    }
}
