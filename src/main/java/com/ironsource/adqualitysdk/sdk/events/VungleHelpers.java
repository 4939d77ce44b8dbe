/*
 * Adapter registered under a name; it exposes no callable functions and answers each lookup with
 * null or false.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.persistence.Repository;

import java.util.HashMap;
import java.util.Map;

public final class VungleHelpers extends AdapterBase {
    public static int flowCounter;
    public static int flowState;

    public VungleHelpers(String name) {
        super(name);
    }

    @Override
    public final Map<String, Function> getFunctions() {
        // A new empty map is returned on each call, so callers that add to it change nothing
        // stored here.
        return new HashMap<>();
    }

    @Override
    public final Class findClass(String name) {
        return null;
    }

    @Override
    public final String getVersion() {
        return null;
    }

    /**
     * The four static helpers return null or false for any input, including null.
     */
    public static String getAdvertisementString(Advertisement p0) {
        return null;
    }

    public static Map getMetadata(Advertisement p0) {
        return null;
    }

    public static Placement loadPlacement(Repository p0, String p1) {
        return null;
    }

    public static boolean checkPlacement(Placement p0) {
        return false;
    }
}
