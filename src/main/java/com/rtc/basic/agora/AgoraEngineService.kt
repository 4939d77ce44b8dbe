/*
 * Keeps one lazily created Agora RtcEngine and relays its channel events to whichever
 * AgoraEventListener is set at the time. joinChannel creates the engine on first use, records the
 * uid, then asks the engine to join; an immediate failure resets the uid and is reported. Later
 * outcomes arrive through the IRtcEngineEventHandler overrides, each forwarded only if a listener
 * is set.
 */
package com.rtc.basic.agora

import android.content.Context
import android.view.View
import app.rtc.AgoraEventListener
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * One engine for the app. Its events go to the single listener; eventListener and callback are the
 * same slot, and so are joinedUid and localUid (-1 when no channel is joined).
 */
object AgoraEngineService : IRtcEngineEventHandler() {
    @JvmField
    val instance = this

    @JvmField
    val logger: Logger = LoggerFactory.getLogger(AgoraEngineService::class.java)

    var rtcEngine: RtcEngine? = null
    var eventListener: AgoraEventListener? = null
    var callback: AgoraEventListener?
        get() = eventListener
        set(value) {
            eventListener = value
        }
    var joinedUid = -1
    var localUid: Int
        get() = joinedUid
        set(value) {
            joinedUid = value
        }

    fun getLogger() = logger

    fun joinChannel(channelName: String, channelKey: String, uid: Long, context: Context) {
        if (rtcEngine == null) {
            // This object is passed as the event handler, so all engine events land in the
            // overrides below; onEngineReset fires only here, when a new engine is made.
            rtcEngine = RtcEngine.create(context, "YOUR_APP_ID", this)
            eventListener?.onEngineReset()
        }
        // Set before the join result is known. toInt keeps only the low 32 bits of the Long uid,
        // and the engine receives the same narrowed value.
        joinedUid = uid.toInt()
        logger.debug("joinChannel $channelName $uid")
        // Agora reports an immediate join failure as a negative code, and a null engine maps to -1
        // through the elvis. Both paths clear joinedUid and call onConnectFailed; success comes
        // later via onJoinChannelSuccess.
        if ((rtcEngine?.joinChannel(channelKey, channelName, null, uid.toInt()) ?: -1) < 0) {
            joinedUid = -1
            eventListener?.onConnectFailed()
        }
    }

    fun setPlaybackMuted(muted: Boolean) {
        // Does nothing until the first joinChannel has created the engine.
        rtcEngine?.muteAllRemoteAudioStreams(muted)
    }

    fun setupRemoteVideo(view: View, uid: Long) {
        rtcEngine?.setupRemoteVideo(VideoCanvas(view, 1, uid.toInt()))
    }

    /**
     * channel, uid and elapsed are dropped; the listener only learns that the join succeeded.
     */
    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        eventListener?.onAgoraJoinSuccess()
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        eventListener?.onUserJoined(uid)
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        eventListener?.onAgoraUserOffline(uid, reason)
    }
}
