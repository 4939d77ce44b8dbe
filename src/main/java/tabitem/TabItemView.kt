/*
 * Inflates the main-tab layout into this FrameLayout and wraps its label, second divider and icon
 * views in one binding. The icon and the localised tab name are set once, at construction.
 */
package tabitem

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import app.ui.binding.DividerImageBinding
import com.telvebex.android.R

/** One bottom tab of the main screen: icon, name, unread label and dot. tabName is the TabItem label. */
@SuppressLint("ViewConstructor")
class TabItemView(context: Context, @DrawableRes var iconRes: Int, val tabName: String) : FrameLayout(context) {
    val binding: DividerImageBinding
    val itemBinding get() = binding
    var refreshEnabled = false

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.item_main_tab, this, true)
        // Each !! throws if item_main_tab lacks that view id.
        binding = DividerImageBinding(root, findViewById<TextView>(R.id.label)!!, findViewById<View>(R.id.divider_second)!!, findViewById<ImageView>(R.id.icon)!!)
        // Only init reads iconRes, so assigning it later leaves the shown icon unchanged.
        binding.icon.setImageResource(iconRes)
        // Known keys map to string resources, so "hot" shows R.string.tab_hot. Any other tabName,
        // such as "videos", is shown as given.
        findViewById<TextView>(R.id.tv_tab_name)!!.text = NAMES[tabName]?.let(context::getString) ?: tabName
    }

    /**
     * Reflects only the icon's selected flag, so selection must be set on the icon to be seen
     * here.
     */
    fun isTabSelected() = binding.icon.isSelected

    private companion object {
        val NAMES = mapOf("waterfall" to R.string.tab_home, "hot" to R.string.tab_hot, "message" to R.string.tab_message, "me" to R.string.tab_me, "store" to R.string.tab_store)
    }
}
