// Stand-in for HyprMX (ad network, outside service): never initialised, so no distributor and no preloaded data.
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.model.PreloadedVastData;

public class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();

    public PreloadedVastData getPreloadedData() {
        return null;
    }

    public String getDistributorId() {
        return null;
    }
}
