/*
 * Connects the Fyber Inneractive SDK's ad spot, unit controllers, fullscreen activity and video
 * content controller to the AdapterBase contract. Each reader returns a fixed result whatever it
 * is given: null for every object reader and for parseEnum, and false for both spot checks.
 * getFunctions builds a new empty map on each call. The two public static counters are not touched
 * here, so the helpers share no state.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.HashMap;
import java.util.Map;

public final class FyberAdapter extends AdapterBase {
    public static int sequenceB;
    public static int sequenceA;

    public FyberAdapter(String name) {
        super(name);
    }

    @Override
    public final Map<String, Function> getFunctions() {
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

    public static InneractiveAdRequest readAdRequest(InneractiveAdSpot p0) {
        return null;
    }

    public static Object readSpotValue(InneractiveAdSpot p0) {
        return null;
    }

    public static Object readControllerValue(InneractiveUnitController p0) {
        return null;
    }

    public static InneractiveAdSpot readSpotFromController(InneractiveAdViewUnitController p0) {
        return null;
    }

    /**
     * Gives null for every input string, including null, so no string maps to an enum value here.
     */
    public static Object parseEnum(String p0) {
        return null;
    }

    public static Object readActivityObject(InneractiveFullscreenAdActivity p0) {
        return null;
    }

    /**
     * checkSpot and isSpotValid both answer false for any spot, including null, so callers that
     * gate on them always take the negative branch.
     */
    public static boolean checkSpot(InneractiveAdSpot p0) {
        return false;
    }

    public static boolean isSpotValid(InneractiveAdSpot p0) {
        return false;
    }

    public static Object readSpotString(InneractiveAdSpot p0) {
        return null;
    }

    public static InneractiveContentController.EventsListener readEventsListener(InneractiveFullscreenVideoContentController p0) {
        return null;
    }
}
