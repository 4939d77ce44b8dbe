// Stand-in for Fyber (ad network, outside service): no placements.
package com.fyber.fairbid.mediation;

import com.fyber.fairbid.sdk.placements.PlacementsHandler;

/**
 * One shared instance, reached through Companion.getInstance, whose placements handler is null in
 * this stub.
 */
public class MediationManager {
    public static final Companion Companion = new Companion();
    static final MediationManager INSTANCE = new MediationManager();

    public PlacementsHandler getPlacementsHandler() {
        return null;
    }

    public static final class Companion {
        public MediationManager getInstance() {
            return INSTANCE;
        }
    }
}
