/*
 * Logs at debug level whether sending a message's read receipt succeeded, with its ID, or failed,
 * with the code and description.
 */
package app.im.coroutine

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMMessage

class ReadReceiptCallback(private val message: V2TIMMessage) : V2TIMCallback {
    override fun onSuccess() {
        TIMMessager.logger.debug("sendMessageReadReceipts success {}", message.msgID)
    }

    override fun onError(code: Int, desc: String?) {
        TIMMessager.logger.debug("sendMessageReadReceipts error {} {}", code, desc)
    }
}
