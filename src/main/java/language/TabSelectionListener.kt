/*
 * Drives the pager from tab taps and animates tab titles. Selecting a tab scrolls ViewPager2 to it
 * and grows its title back to full size and opacity. Unselecting shrinks the title and dims it.
 * Every tab needs a custom view containing tv_tab_title, or these handlers throw.
 */
package language

import android.widget.TextView
import app.telvebex.android.subassembly.language.NewFilterActivity
import com.google.android.material.tabs.TabLayout
import com.telvebex.android.R.id as ViewId

/**
 * TabLayout选择监听
 */
class TabSelectionListener(
    private val activity: NewFilterActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {

        activity.binding.viewPager.setCurrentItem(tab.position, true)
        // The !! throws if the tab has no custom view or the view has no tv_tab_title.
        val tvTitle = tab.customView?.findViewById<TextView>(ViewId.tv_tab_title)!!
        tvTitle.animate()
            .scaleX(1.0f)
            .scaleY(1.0f)
            .alpha(1.0f)
            .setDuration(200)
            .start()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val tvTitle = tab.customView?.findViewById<TextView>(ViewId.tv_tab_title)!!
        tvTitle.animate()
            .scaleX(0.8181818f)
            .scaleY(0.8181818f)
            .setDuration(200)
            .start()
        // The dimming is set at once rather than animated, while selection animates alpha back to
        // 1.
        tvTitle.alpha = 0.4f
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // 再次选中时不做处理
    }
}
