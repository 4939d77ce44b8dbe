package app.telvebex.android.ui.videocall

import android.os.Parcel
import android.os.Parcelable
import com.database.repository.model.request.Conversation

/**
 * @description 视频通话类配置
 * @param uid 用户uid
 * @param pcScene 场景
 * @param source 来源
 * @param roomId 房间号
 * @param channelKey 渠道
 * @param convId 会话
 * @param isVideoCall 是否视频通话
 * @param previousPage 上一页
 * @param pcType pc类型
 * @param momentoPush momento推送相关
 * @param needCheckMoney 是否需要检查余额
 * @param conversation Conversation
 */
data class VideoCallConfig(
    /**
     * 用户uid
     */
    var uid: Long = 0,
    /**
     * 场景
     */
    var pcScene: Int = 0,
    /**
     * 来源
     */
    var source: String = "",
    /**
     * 房间号
     */
    var roomId: String = "",
    /**
     * 渠道
     */
    var channelKey: String = "",
    /**
     * 会话
     */
    var convId: String? = "",
    /**
     * 是否视频通话
     */
    var isVideoCall: Boolean = true,
    /**
     * 上一页
     */
    var previousPage: String = "",
    /**
     * pc类型
     */
    var pcType: Int = 0,
    /**
     * momento推送相关
     */
    var momentoPush: Boolean = false,
    /**
     * 是否需要检查余额
     */
    var needCheckMoney: Boolean = false,
    /**
     * Conversation（不写入 Parcel）
     */
    var conversation: Conversation? = null,
) : Parcelable {
    /**
     * convId 为空时取 conversation 的 convId
     */
    val resolveConvId: String?
        get() {
            // An empty convId is treated like null. The result is null when neither convId nor
            // conversation supplies one.
            return if (convId.isNullOrEmpty()) {
                conversation?.convId
            } else convId
        }

    /**
     * CREATOR
     */
    companion object CREATOR : Parcelable.Creator<VideoCallConfig> {
        /**
         * createFromParcel
         */
        override fun createFromParcel(parcel: Parcel): VideoCallConfig {
            // Reads must follow writeToParcel's order exactly. conversation is never written, so
            // it always comes back null. The !! reads assume those strings were written from
            // non-null fields.
            return VideoCallConfig(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * newArray
         */
        override fun newArray(size: Int): Array<VideoCallConfig?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * describeContents
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeToParcel
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order is the parcel format, so any reorder here must be mirrored in
        // createFromParcel.
        parcel.writeLong(uid)
        parcel.writeInt(pcScene)
        parcel.writeString(source)
        parcel.writeString(roomId)
        parcel.writeString(channelKey)
        parcel.writeString(convId)
        // Booleans are written as 1/0. The reader treats any non-zero value as true.
        parcel.writeInt(if (isVideoCall) 1 else 0)
        parcel.writeString(previousPage)
        parcel.writeInt(pcType)
        parcel.writeInt(if (momentoPush) 1 else 0)
        parcel.writeInt(if (needCheckMoney) 1 else 0)
    }

}
