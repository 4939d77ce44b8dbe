/*
 * Appends each gift, in order, to the target list as a quick-message item that has no text.
 */
package videocall

import com.database.repository.model.request.Gift
import com.database.repository.model.request.QuickMsgBean

class GiftListAppender(private val targetList: MutableList<QuickMsgBean>) : (List<Gift>) -> Unit {
    override fun invoke(gifts: List<Gift>) {
        gifts.forEach {
            targetList.add(QuickMsgBean(null, it))
        }
    }
}
