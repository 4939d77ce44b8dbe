/*
 * Every callback has an empty default, so implementers override only the ones they need.
 */
package app.rtc

interface AgoraEventListener {
    fun onAgoraJoinSuccess() {}
    fun onUserJoined(uid: Int) {}
    fun onAgoraUserOffline(uid: Int, reason: Int) {}
    fun onRemoteVideoStateChanged(uid: Int) {}
    fun onConnectFailed() {}
    fun onEngineReset() {}
}
