/*
 * A grid page whose adapter is rebuilt on every update with that page's gift list. The grid reuses
 * a GiftItemView row when one is offered.
 */
package app.gift.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import app.telvebex.android.subassembly.gift.adapter.RecyclerViewItem
import com.database.repository.model.request.Gift

/**
 * One pager page: its gifts in a four-column grid; a tap goes to the callback.
 */
class GiftPageItem(context: Context) : GridView(context), RecyclerViewItem<List<Gift>, GiftItemCallback> {
    init {
        numColumns = 4
    }

    /**
     * Taps reach the grid's item listener, and the callback passes them on to whatever listener
     * GiftsView holds at that moment.
     */
    override fun update(gifts: List<Gift>, pos: Int, callback: GiftItemCallback) {
        onItemClickListener = callback
        adapter = object : BaseAdapter() {
            override fun getCount() = gifts.size

            override fun getItem(position: Int) = gifts[position]

            // Item ids are the gift ids, so the click listener's id argument is a gift id, not an
            // index.
            override fun getItemId(position: Int) = gifts[position].id

            // A recycled view that is not a GiftItemView is replaced with a new one.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
                (convertView as? GiftItemView ?: GiftItemView(context)).also { it.update(gifts[position], position, null) }
        }
    }
}
