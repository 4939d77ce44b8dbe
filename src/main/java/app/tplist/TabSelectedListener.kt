/*
 * Drives MainListFragment's pager from its tabs. Selecting a tab moves the pager, animates the
 * title back to full size and opacity, refreshes that page's list and records the title as
 * currentScene. Unselecting shrinks and dims the title again. skipNextSelect is shared with the
 * fragment's page callback.
 */
package app.tplist

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.telvebex.android.R

class TabSelectedListener(private val owner: MainListFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The second of a tab and page pair clears the flag, and here writes "tab_top".
        if (owner.skipNextSelect) {
            TpListFragment.sourceName = "tab_top"
            owner.skipNextSelect = false
        } else {
            owner.skipNextSelect = true
        }
        tab ?: return
        owner.getBinding().vpFragmentContainer.setCurrentItem(tab.position, true)
        // The !! requires every tab to have a custom view containing tv_tab_title.
        val titleView = tab.customView?.findViewById<TextView>(R.id.tv_tab_title)!!.apply {
            animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(200).start()
        }
        owner.fragments[tab.position].refreshList()
        owner.currentScene = titleView.text.toString()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView?.findViewById<TextView>(R.id.tv_tab_title)!!.apply {
            val textToscale: Float = 0.8181818f
            animate().scaleX(textToscale).scaleY(textToscale).setDuration(200).start()
            alpha = 0.4f
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
