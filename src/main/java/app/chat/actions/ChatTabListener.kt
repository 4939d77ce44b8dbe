/*
 * Keeps the view pager in step with the chat tabs and animates the tab titles: the selected title
 * grows back to full size and opacity, and unselected ones shrink and dim.
 */
package app.chat.actions

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.telvebex.android.R

class ChatTabListener(private val fragment: MainMessageFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.run {
            requireBinding().viewPager.setCurrentItem(tab.position, true)
            // Each tab's custom view must hold tv_tab_title, or the !! throws.
            tab.customView?.findViewById<TextView>(R.id.tv_tab_title)!!.apply {
                animate().scaleX(1f).scaleY(1f).alpha(1f)
                    .setDuration(200) // 设置动画时长为 200 毫秒
                    .start()
            }
            // Each tab's tag must be an Int, or the cast throws.
            trackTabShow(tab.tag as Int)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView?.findViewById<TextView>(R.id.tv_tab_title)!!.apply {
            animate().scaleX(0.8181818f).scaleY(0.8181818f)
                .setDuration(200) // 设置动画时长为 200 毫秒
                .start()
            // Alpha drops at once while the scale animates; selecting the tab animates it back to
            // 1.
            alpha = 0.4f
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

}
