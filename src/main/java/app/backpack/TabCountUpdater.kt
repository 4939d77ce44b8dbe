/*
 * Given tickets grouped by type, rewrites each tab's indicator to its label plus a ticket count,
 * counting invalid tickets in invalid mode and valid ones otherwise; tabs without a tab object or
 * custom view are skipped.
 */
package app.backpack

import android.util.ArrayMap
import android.view.View
import android.widget.TextView
import app.telvebex.android.subassembly.backpack.BackpackActivity
import app.telvebex.android.subassembly.backpack.data.BaseTicket
import com.telvebex.android.R
import helper.TextSpanUtils

@Suppress("MemberVisibilityCanBePrivate")
class TabCountUpdater(private val activity: BackpackActivity) : (ArrayMap<Int, List<BaseTicket>>) -> Unit {
    override fun invoke(data: ArrayMap<Int, List<BaseTicket>>) {
        activity.tabItems.forEachIndexed { idx, pair ->
            val tab = activity.binding.tabLayout.getTabAt(idx) ?: return@forEachIndexed
            val customView = tab.customView ?: return@forEachIndexed

            (customView.findViewById<View>(R.id.tv_chat_main_tab_indicator) as TextView).apply {
                val count = if (activity.isInvalid) {
                    // A type missing from data gives 0.
                    data[pair.first]?.count { it.isInvalid } ?: 0
                } else {
                    data[pair.first]?.count { !it.isInvalid } ?: 0
                }
                // Label "Frames" with 3 tickets gives "Frames (3)", with "(3)" passed as the part
                // to highlight.
                text = TextSpanUtils.highlightTarget("${pair.second} ($count)", "($count)")
            }
        }
    }
}
