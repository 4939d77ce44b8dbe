/*
 * Stateless function object that turns an IM SDK V2TIMMessage into the app's Message by calling
 * TIMMessager.convertFromIM.
 */
package app.telvebex.android.ui.mian.chat

import com.database.repository.im.data.Message
import com.tencent.imsdk.v2.V2TIMMessage
import app.im.coroutine.TIMMessager

object MessageMapper : (V2TIMMessage) -> Message {

    override fun invoke(item: V2TIMMessage): Message = TIMMessager.convertFromIM(item)
}
