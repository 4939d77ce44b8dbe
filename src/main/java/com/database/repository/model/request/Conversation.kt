/*
 * Holds one chat conversation as both a Gson-mapped server record and an ObjectBox entity, plus an
 * in-memory online flag required by IOnlineBean. sortTime produces the ordering key, and equals
 * and hashCode identify a conversation by convId and userId alone, so copies with different unread
 * counts or last messages still compare equal. The mbx uid helpers all read through the optional
 * user.
 */
package com.database.repository.model.request

import com.database.repository.IOnlineBean
import com.database.repository.im.data.Message
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity

@Entity
class Conversation : IOnlineBean {
    var index: Long = 0

    @SerializedName("conv_id")
    var convId:String = ""
    // 聊天好友的id
    @SerializedName("user_id")
    var userId: Long = 0

    /** 信息服务侧的会话ID */
    @SerializedName("im_conv_id")
    var imConvId:String? = null

    /** 场景编号 */
    @SerializedName("add_scene")
    var addScene: Int = 0

    /** 用户信息 */
    @SerializedName("conversation_user")
    var user: User? = null

    /** 消息体 */
    var lastMessage: Message? = null

    /** 未读消息数 */
    var unreadCount: Int = 0

    /** 是否置顶 */
    @SerializedName("is_stick")
    var isStick: Int = 0

    @SerializedName("last_active_at")
    var lastActiveAt:Long = 0

    @SerializedName("created_at")
    var createdAt:Long = 0

    @SerializedName("last_deleted_at")
    var lastDeleteAt:Int = 0

    @SerializedName("muted_notification")
    var isNotificationMuted:Int = 0

    // The app team sorts first, then big-R accounts, then by last activity
    fun sortTime () : Long{
        // The app team returns Long.MAX_VALUE and big-R accounts return one less, so both outrank
        // any real timestamp and the app team stays above big-R.
        if(isAppTeam()){
            return Long.MAX_VALUE
        }
        if(isBigRAccount()){
            return Long.MAX_VALUE -1
        }
        // With no last message the creation time is used instead; for example, a new empty
        // conversation sorts by createdAt.
        return lastMessage?.createAt ?:createdAt
    }

    /**
     * A null user or uid still yields a string, "c2c_null", because Kotlin templates print null.
     */
    fun getMbxConvId() = "c2c_${user?.mbxUid}"


    fun isBigRAccount() = addScene == 42

    fun getMbXUid():String ?{
        return user?.mbxUid
    }

    fun isAppTeam() = userId == 1L

    override fun toString(): String {
        return convId
    }

    /**
     * Combines the same two fields that equals compares, keeping equal objects in the same hash
     * bucket.
     */
    override fun hashCode(): Int {
        var result = convId.hashCode()
        result = 31 * result + userId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals a plain Conversation.
        if (javaClass != other?.javaClass) return false

        other as Conversation

        if (convId != other.convId) return false
        if (userId != other.userId) return false

        return true
    }

    private var onlineBool : Boolean = false

    override fun setOnlineBool(bool: Boolean) {
        onlineBool = bool
    }

    override fun isOnlineBool(): Boolean {
        return onlineBool
    }

    override fun getOnlineMbxUid(): String {
        // Falls back to an empty string when the user or its uid is missing.
        return user?.mbxUid ?: ""
    }
}
