/*
 * Pairs fixed view exposure data with a mutable flag that starts as not exposed.
 */
package app.deviceinfo;

import com.bytedance.applog.exposure.ViewExposureData;

public final class ViewExposureState {
    public final ViewExposureData exposureData;
    public boolean exposed;

    public ViewExposureState(ViewExposureData viewExposureData) {
        this.exposureData = viewExposureData;
        this.exposed = false;
    }
}
