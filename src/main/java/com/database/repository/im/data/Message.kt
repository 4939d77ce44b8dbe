/*
 * Holds one chat message mapped from JSON by Gson, plus local display state such as translation,
 * avatar and name. The raw parameter string is parsed on demand into a caller-chosen class and
 * cached per class, and the helpers classify the message by its sender and its age.
 */
package com.database.repository.im.data

import com.database.repository.DataBaseAppContext
import util.JsonUtils
import util.TimeUtils
import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("uid") var senderUid: Long = 0,
    @SerializedName("time") var createAt: Long = 0,
    @SerializedName("read") var readStatus: Boolean = false,
    @SerializedName("type") var msgType: Int = 0,
    @SerializedName("body") var body: String? = null,
    @SerializedName("parameter") var parameter: String? = null,
    @SerializedName("conv_id") var convId: String = "",
    var messageId: String = ""
) {
    //是否正在翻译中
    var isTranslating: Boolean = false
    //翻译好的文本
    var translatedText: String? = null

    var timMsgId: String = ""

    var giftIcon: String = ""

    // 按参数类型缓存已解析的 parameter
    val parameterMap = mutableMapOf<Class<*>, Any?>()

    /**
     * Returns the cached object for clazz when there is one; otherwise it parses parameter with
     * JsonUtils and caches the result. A null result is stored but never served from the cache, so
     * it is parsed again on the next call. Any exception yields null.
     */
    fun <T> getParameter(clazz: Class<T>): T? {
        try {
            val p = parameterMap[clazz]

            if (p != null) {
                return p as T
            }

            val parameter =
                JsonUtils.fromJson(parameter, clazz) as T?

            parameterMap[clazz] = parameter

            return parameter;

        } catch (e: Exception) {
            return null
        }
    }

    fun getMediaMessageParameter(): MediaMessageParameter? {
        return getParameter(MediaMessageParameter::class.java);
    }

    /**
     * For example, with createAt 3 units before TimeUtils.now(), the difference is 3, so the
     * message counts as active.
     */
    fun isActive(): Boolean {
        return TimeUtils.now() - createAt < 5;
    }

    fun isSendByMe(): Boolean {
        return senderUid == DataBaseAppContext.uid
    }

    fun isTeamMessage(): Boolean {
        return senderUid == 1L
    }

    var avatar = ""

    var name = ""

}
