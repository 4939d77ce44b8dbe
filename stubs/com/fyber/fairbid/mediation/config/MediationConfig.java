// Stand-in for Fyber (ad network, outside service): never filled; getters return null or 0.
package com.fyber.fairbid.mediation.config;

import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import java.util.List;

public class MediationConfig {
    public List<AdapterConfiguration> getAdapterConfigurations() {
        return null;
    }
}
