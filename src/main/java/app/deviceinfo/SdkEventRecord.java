/*
 * Monitor event for SDK initialization: the name is sdk_init, the alternate name sdk_usage, and
 * the type 7. The construction timestamp is its value. applyTo adds nothing. Extras come from the
 * default number list and pending keys from MonitorSettings. JSON is built by the interface's
 * default implementation.
 */
package app.deviceinfo;

import java.util.List;

import org.json.JSONObject;

import common.ListDefaults;

public final class SdkEventRecord implements MonitorEvent {
    public final long timestamp;

    @Override
    public final List<Number> getExtraValues() {
        return ListDefaults.NUMBERS;
    }

    @Override
    public final List<String> getPendingKeys() {
        return MonitorSettings.Companion.getPendingKeys();
    }

    @Override
    public final Object getTimestampValue() {
        return Long.valueOf(this.timestamp);
    }

    public SdkEventRecord(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final void applyTo(JSONObject jsonObject) {
    }

    @Override
    public final String getEventName() {
        return "sdk_init";
    }

    @Override
    public final int getType() {
        return 7;
    }

    @Override
    public final JSONObject toJson() {
        return MonitorEvent.DefaultImpls.toJson(this);
    }

    @Override
    public final String getAlternateName() {
        return "sdk_usage";
    }
}
