/*
 * Passes a config only when BAV is enabled, an init config exists, and AutoTrackEventType.a
 * accepts its auto-track type with 8.
 */
package app.deviceinfo;

import com.bytedance.applog.event.AutoTrackEventType;

public final class AutoTrackFilter implements CharDecodeState.ConfigCondition {
    @Override
    public final boolean accept(AppConfig config) {
        if (config.isBavEnabled() && config.getInitConfig() != null) {
            return AutoTrackEventType.a(config.getInitConfig().getAutoTrackEventType(), 8);
        }
        return false;
    }
}
