package app.gift.view

import android.view.View
import android.widget.AdapterView
import app.telvebex.android.subassembly.gift.view.GiftsView

/**
 * Passes a page's gift tap to the listener the GiftsView holds at that moment.
 */
class GiftItemCallback(private val giftsView: GiftsView) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        giftsView.itemClickListener?.onItemClick(parent, view, position, id)
    }
}
