/*
 * List row model that either pairs an optional title with a ticket or, through the secondary
 * constructor, stands for a section title row carrying a size string and no ticket. itemType tells
 * the two apart: primary construction leaves IM_TYPE_MIN, title construction sets IM_TYPE_TITLE.
 * Because itemType and sizeStr are body properties, equals and hashCode are written by hand so
 * both count alongside the constructor fields.
 */
package app.backpack

import app.telvebex.android.subassembly.backpack.data.BaseTicket

data class ItemTicketWrapper(
    var titleName: String?,
    var ticket: BaseTicket?,
) {
    var itemType: Int = IM_TYPE_MIN
    var sizeStr: String = ""

    constructor(titleName: String?, sizeStr: String) : this(titleName, null) {
        this.titleName = titleName
        this.ticket = null
        this.sizeStr = sizeStr

        itemType = IM_TYPE_TITLE
    }

    override fun toString(): String {
        return "ItemTicketWrapBean(" +
                "itemType=$itemType, " +
                "titleName=$titleName, " +
                "ticket=$ticket, " +
                "sizeStr=$sizeStr)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemTicketWrapper) return false
        if (itemType != other.itemType) return false
        if (titleName != other.titleName) return false
        if (ticket != other.ticket) return false
        if (sizeStr != other.sizeStr) return false
        return true
    }

    override fun hashCode(): Int {
        var result = itemType
        result = result * 31 + (titleName?.hashCode() ?: 0)
        result = result * 31 + (ticket?.hashCode() ?: 0)
        result = result * 31 + sizeStr.hashCode()
        return result
    }

    companion object {
        private const val IM_TYPE_TITLE = 0
        private const val IM_TYPE_MIN = 2
    }
}
