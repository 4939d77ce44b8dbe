/*
 * Keeps the tab strip in step with swipes by selecting the tab at the index of the page just
 * shown.
 */
package language

import androidx.viewpager2.widget.ViewPager2
import app.telvebex.android.subassembly.language.NewFilterActivity

/**
 * ViewPage页面更新回调
 */
class TabPageChangeCallback(
    private val activity: NewFilterActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // If the tab is already selected from a tab tap, this triggers onTabReselected, which does
        // nothing, so the two listeners do not loop.
        activity.binding.tabLayout.getTabAt(position)?.select()
    }
}
