// Stand-in for the ByteDance AppLog init config (outside service): configures nothing.
package com.bytedance.applog;

import com.bytedance.applog.picker.Picker;
import java.util.Map;

public class InitConfig {
    public InitConfig(String appId, String channel) {
    }

    public void setUriConfig(int config) {
    }

    public void setPicker(Picker picker) {
    }

    public void setAbEnable(boolean enable) {
    }

    public void setAutoStart(boolean enable) {
    }

    public void setH5BridgeEnable(boolean enable) {
    }

    public void setAutoTrackEnabled(boolean enable) {
    }

    public void setH5CollectEnable(boolean enable) {
    }

    public Map<String, String> getHttpHeaders() {
        return null;
    }

    /** No event types are configured for auto-tracking. */
    public int getAutoTrackEventType() {
        return 0;
    }
}
