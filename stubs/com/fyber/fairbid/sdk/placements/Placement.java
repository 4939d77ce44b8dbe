// Stand-in for Fyber (ad network, outside service): never filled; getters return null or 0.
package com.fyber.fairbid.sdk.placements;

import com.fyber.fairbid.internal.Constants;

public class Placement {
    public Constants.AdType getAdType() {
        return null;
    }

    public String getName() {
        return null;
    }
}
