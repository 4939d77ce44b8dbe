/*
 * Builds the intent for MessageActivity with an optional conversation id and the user serialized
 * as JSON. Each setter returns the same builder so calls can be chained.
 */
package app.common

import app.telvebex.android.base.ActivityIntentBuilder
import app.telvebex.android.ui.mian.chat.MessageActivity
import com.database.repository.model.request.User
import util.JsonUtils

/**
 * 私信聊天界面
 */
class MessageActivityBuilder : ActivityIntentBuilder() {
    init {
        targetClass = (MessageActivity::class.java)
    }

    final override fun putExtra2(key: String?, value: Any): ActivityIntentBuilder {
        super.putExtra2(key, value)
        return this
    }

    /**
     * 设置会话 ID（可选）
     */
    fun setConvId(convId: String?): MessageActivityBuilder {
        // Null or empty ids are skipped, so no EXTRA_CONV_ID extra is added.
        if (!convId.isNullOrEmpty()) {
            putExtraInternal("EXTRA_CONV_ID", convId)
        }
        return this
    }

    /**
     * 设置用户信息
     */
    fun setUser(user: User): MessageActivityBuilder {
        // The user is passed as a JSON string under the key user.
        putExtraInternal("user", JsonUtils.toJson(user))
        return this
    }

    /**
     * 放入参数
     */
    fun putExtraInternal(key: String?, value: Any): MessageActivityBuilder {
        super.putExtra2(key, value)
        return this
    }
}
