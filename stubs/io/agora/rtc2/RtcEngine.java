// Stand-in for the Agora RTC engine (outside service): no media flows; join and leave report back to the handler on the main thread.
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;
import io.agora.rtc2.video.VideoCanvas;

public class RtcEngine {
    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String channel;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        return new RtcEngine(handler);
    }

    public static TextureView CreateTextureView(Context context) {
        return new TextureView(context);
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        if (channel != null) return -17;
        channel = channelName;
        main.post(() -> handler.onJoinChannelSuccess(channelName, uid, 0));
        return 0;
    }

    public int leaveChannel() {
        if (channel != null) {
            channel = null;
            main.post(() -> handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        }
        return 0;
    }

    private boolean remoteAudioMuted;

    /** No remote audio is ever played; the engine only keeps whether it is muted. */
    public int muteAllRemoteAudioStreams(boolean muted) {
        remoteAudioMuted = muted;
        return 0;
    }

    public boolean isRemoteAudioMuted() {
        return remoteAudioMuted;
    }

    public String getChannel() {
        return channel;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }
}
