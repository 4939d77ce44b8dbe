/*
 * Sets how many of the grid's two columns each row takes. Item types 0, 2 and 3 use both columns,
 * and any other type uses one. One column is also returned when the adapter is missing or the
 * position is out of range.
 */
package app.backpack

import androidx.recyclerview.widget.GridLayoutManager

class TicketSpanSizeLookup(private val fragment: BackpackListFragment) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter = fragment.adapter
        val item: ItemTicketWrapper? = if (adapter != null) {
            if (position < 0 || position >= adapter.items.size) {
                null
            } else {
                adapter.items[position]
            }
        } else {
            null
        }
        if (item != null) {
            // Item types 0, 2 and 3 fill the whole row
            return when (item.itemType) {
                0, 2, 3 -> {
                    2
                }
                else -> {
                    1
                }
            }
        }
        return 1
    }
}
