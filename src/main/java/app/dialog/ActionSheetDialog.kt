/*
 * Dialog that lists text rows built from string resources, each with a click action. Items added
 * before the view exists wait in pendingItems; items added afterwards are inflated straight into
 * the container. onViewCreated drains that queue in insertion order. Each row's clicks go through
 * ItemClickListener, which dismisses this dialog when the action returns true. The title is always
 * hidden, and the cancel view is bound to a ClickListener built with NONE.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.entry.AppHolder
import com.telvebex.android.R

class ActionSheetDialog : BaseDialogFragment() {
    private var contentView: View? = null
    private var container: LinearLayout? = null
    private var titleView: TextView? = null
    private val pendingItems: MutableList<ActionItem> = ArrayList()

    class ActionItem(
        @StringRes textRes: Int,
        var action: Function1<View, Boolean>,
    ) {
        // Resolved once, at construction; a resource id of NONE or below gives an empty string.
        var text: String = run {
            if (textRes > NONE) {
                AppHolder.mContext.getString(textRes)
            } else {
                ""
            }
        }
    }

    fun addItem(
        @StringRes textRes: Int,
        action: Function1<View, Boolean>,
    ) {
        val item = ActionItem(textRes, action)
        // contentView is set only in onViewCreated, so it tells whether rows can be inflated right
        // away.
        if (contentView != null) {
            addItemView(item.action, item.text)
        } else {
            pendingItems.add(item)
        }
    }

    fun addItemView(
        listener: Function1<View, Boolean>,
        title: CharSequence,
    ): View {
        // Inflated against container only for layout params (attachToRoot false) and added
        // explicitly below. container must already be set, so calling this before onViewCreated
        // throws at container!!.
        val itemView: View = LayoutInflater.from(activity).inflate(
            R.layout.item_actionsheet_dialog_no_icon, container, false
        )
        val textView = itemView.findViewById<TextView>(R.id.title_view)!!
        textView.text = title
        textView.setTextColor(resources.getColorStateList(com.telvebex.android.R.color.black))
        itemView.setOnClickListener(ItemClickListener(itemView, listener, this))
        itemView.setEnabled(true)
        container!!.addView(itemView)
        return itemView
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_action_sheet
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        contentView = view
        container = view.findViewById<LinearLayout>(R.id.container)
        titleView = view.findViewById<TextView>(R.id.title_view)
        val cancelView: TextView? = view.findViewById<TextView>(R.id.cancel_view)
        cancelView?.setOnClickListener(ClickListener(this, NONE))
        titleView?.visibility = View.GONE
        // Queued items are added in the order addItem was called. The queue is then cleared so the
        // rows are not added twice.
        for (item in pendingItems) {
            addItemView(item.action, item.text)
        }
        pendingItems.clear()
    }

    override fun getAnimationStyle(): Int {
        return R.style.DialogSlideBottomMiddleAnimation
    }

    companion object {
        /**
         * Used both as the "no string resource" threshold and as the id passed to the cancel
         * ClickListener.
         */
        const val NONE = 0
    }
}
