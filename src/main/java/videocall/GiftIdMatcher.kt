/*
 * Matches quick-message items whose gift id equals giftId; items without a gift never match.
 */
package videocall

import com.database.repository.model.request.QuickMsgBean

class GiftIdMatcher(private val giftId: Long) : (QuickMsgBean) -> Boolean {
    override fun invoke(item: QuickMsgBean): Boolean {
        val gift = item.gift ?: return false
        return (gift.id == giftId)
    }
}
