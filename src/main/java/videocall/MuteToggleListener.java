/*
 * Forwards each toggle change to the Tracker, then mutes playback in the Agora engine when the
 * switch is turned off and unmutes it when turned on. It keeps no state, so one shared instance
 * serves every switch.
 */
package videocall;

import android.widget.CompoundButton;

import app.telvebex.android.ui.videocall.VideoCallActivity;

import com.bytedance.applog.tracker.Tracker;
import com.rtc.basic.agora.AgoraEngineService;

public final class MuteToggleListener implements CompoundButton.OnCheckedChangeListener {
    public static final MuteToggleListener instance = new MuteToggleListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = VideoCallActivity.NO_VALUE;
        Tracker.onCheckedChanged(compoundButton, isChecked);
        AgoraEngineService.instance.setPlaybackMuted(!isChecked);
    }
}
