/*
 * Wraps another RecyclerView adapter and, when a header view is set, puts that header at position
 * 0 and shifts every inner position up by one. The inner adapter's change events are forwarded.
 * Item range changes keep their size and get the offset added. Inserts, removals and whole-set
 * changes all become a full refresh.
 */
package app.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows header, when set, above the rows of the wrapped adapter; the wrapped adapter's changes are
 * passed on.
 */
@Suppress("UNCHECKED_CAST")
class HeaderAttachAdapter<T>(inner: RecyclerView.Adapter<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The unchecked cast lets inner view holders pass straight through without wildcard types.
     */
    val adapter = inner as RecyclerView.Adapter<RecyclerView.ViewHolder>
    var header: View? = null
    /**
     * The offset is 0 or 1. Setting header sends no change notice by itself.
     */
    private val offset: Int
        get() = if (header == null) 0 else 1

    init {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
                notifyItemRangeChanged(positionStart + offset, itemCount)
            // Inserts and removals are not shifted by the offset; they trigger a full refresh
            // instead.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    override fun getItemCount() = adapter.itemCount + offset

    override fun getItemViewType(position: Int) =
        if (position < offset) HEADER else adapter.getItemViewType(position - offset)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == HEADER) object : RecyclerView.ViewHolder(FrameLayout(parent.context)) {}
        else adapter.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position >= offset) {
            adapter.onBindViewHolder(holder, position - offset)
            return
        }
        // A position below the offset means a header is set, so it is non-null here. The header is
        // taken from any earlier parent first, because a view can have only one parent.
        val view = header!!
        (view.parent as? ViewGroup)?.removeView(view)
        (holder.itemView as FrameLayout).run {
            removeAllViews()
            addView(view)
        }
    }

    companion object {
        /**
         * Int.MIN_VALUE keeps the header type apart from any inner view type other than that
         * value.
         */
        const val HEADER = Int.MIN_VALUE
    }
}
