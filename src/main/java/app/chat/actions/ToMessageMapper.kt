/*
 * Converts one IM SDK message to the app's Message through TIMMessager, as a function object for
 * map calls.
 */
package app.chat.actions

import app.im.coroutine.TIMMessager
import com.database.repository.im.data.Message
import com.tencent.imsdk.v2.V2TIMMessage

// 将 IM 消息转换为 Message
object ToMessageMapper : (V2TIMMessage) -> Message {
    override fun invoke(timMessage: V2TIMMessage): Message {
        return TIMMessager.convertFromIM(timMessage)
    }
}
