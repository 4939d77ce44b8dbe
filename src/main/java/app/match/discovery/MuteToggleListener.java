/*
 * Shared, stateless checked-change listener that reports each toggle to the applog Tracker, then
 * sets RTC playback muting to the opposite of the checked state.
 */
package app.match.discovery;

import android.widget.CompoundButton;

import com.bytedance.applog.tracker.Tracker;
import com.rtc.basic.agora.AgoraEngineService;

public final class MuteToggleListener implements CompoundButton.OnCheckedChangeListener {
    public static final MuteToggleListener instance = new MuteToggleListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Tracker.onCheckedChanged(compoundButton, isChecked);
        // Checked means sound on: isChecked true calls setPlaybackMuted(false), and unchecking
        // mutes playback.
        AgoraEngineService.instance.setPlaybackMuted(!isChecked);
    }
}
