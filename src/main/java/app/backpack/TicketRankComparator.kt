/*
 * Sorts tickets by createdAt with the arguments swapped, so the larger creation time comes first.
 */
package app.backpack

import app.telvebex.android.subassembly.backpack.data.BaseTicket

/**
 * 赠送时间晚的排在前面
 */
class TicketRankComparator : Comparator<BaseTicket> {
    override fun compare(lhs: BaseTicket, rhs: BaseTicket): Int {
        return compareValues(rhs.createdAt, lhs.createdAt)
    }
}
