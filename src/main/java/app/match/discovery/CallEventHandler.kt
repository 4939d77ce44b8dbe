package app.match.discovery

import k1.ImageRequest

/**
 * 通话回调
 */
interface CallEventHandler {
    /**
     * 准备完成
     */
    fun onPrepared()

    /**
     * 加入房间
     *
     */
    fun onJoined()

    /**
     * 关闭房间
     *
     */
    fun onLeft()

    /**
     * 通话状态更新
     *
     */
    fun onProgress(client: ImageRequest?, position: Long)

    /**
     * 振铃
     *
     */
    fun onRinging()

    /**
     * 发生错误
     *
     */
    fun onError()
}
