package app.match.discovery

import k1.FrameHolder

/**
 * 通话回调
 */
interface CallEventHandler {
    /**
     * 准备完成
     */
    fun onRemoteJoined()

    /**
     * 关闭房间
     *
     */
    fun onRemoteLeft()

    /**
     * 通话状态更新
     *
     */
    fun onVideoReady(frame: FrameHolder, uid: Long)

    /**
     * 振铃
     *
     */
    fun onRemoteOffline()

    /**
     * 发生错误
     *
     */
    fun onError()
}
