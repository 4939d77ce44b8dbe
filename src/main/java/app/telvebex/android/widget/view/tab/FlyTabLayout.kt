/*
 * Keeps a row of tab items in step with a ViewPager2. Selecting a position updates each tab's
 * icon, reports selection, reselection and unselection to onFlyTabItemSelectedListener, and then
 * moves the pager without smooth scrolling. Pager page changes feed back into the same path
 * through the callback registered in setViewPager. Which tab counts as current is read from each
 * item's isTabSelected(), both in that path and in the getters for the selected index and name.
 */
package app.telvebex.android.widget.view.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.telvebex.android.R
import tabitem.TabItemView as ButtonBean
import tabs.TabRotateAnimationListener
import tabs.TabSelectListener

class FlyTabLayout(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    var onFlyTabItemSelectedListener: TabSelectListener? = null

    var mViewPager: ViewPager2? = null


    val tabItems: ArrayList<ButtonBean> = ArrayList()

    /**
     * onSelectionStart fires once before any per-tab event. Tabs already selected are either
     * reselected (icon rotated a full turn over 800 ms when refreshEnabled, then onTabReselected)
     * or unselected (base icon restored, then onTabUnselected). The not-yet-selected tab at
     * position gets selected and shows the refresh icon when refreshEnabled. An out-of-range
     * position only unselects.
     */
    private fun setSelectedView(position: Int) {
        val listener = onFlyTabItemSelectedListener
        listener?.onSelectionStart()
        tabItems.forEachIndexed { i, tabItem ->
            when {
                tabItem.isTabSelected() -> {
                    if (i == position) {
                        tabItem.itemBinding.icon.isSelected = true
                        if (tabItem.refreshEnabled) {
                            val rotateAnimation = RotateAnimation(
                                0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f
                            )
                            rotateAnimation.duration = 800
                            rotateAnimation.setAnimationListener(TabRotateAnimationListener(tabItem))
                            tabItem.itemBinding.icon.startAnimation(rotateAnimation)

                        }
                        onFlyTabItemSelectedListener?.onTabReselected(tabItem)

                    } else {
                        tabItem.itemBinding.icon.isSelected = false
                        tabItem.itemBinding.icon.setImageResource(tabItem.iconRes)
                        onFlyTabItemSelectedListener?.onTabUnselected(tabItem)
                    }
                }

                else -> {
                    if (i == position) {
                        tabItem.itemBinding.icon.isSelected = true

                        val drawable = if (tabItem.refreshEnabled) {
                            R.drawable.icon_tab_refresh
                        } else {
                            tabItem.iconRes
                        }
                        tabItem.itemBinding.icon.setImageResource(drawable)
                        onFlyTabItemSelectedListener?.onTabSelected(
                            position, tabItem
                        )
                    }
                }
            }
        }
    }

    fun getTabItem(index: Int): ButtonBean? {
        return tabItems.getOrNull(index)

    }

    fun setTabVisible(index: Int, isVisibility: Boolean) {
        val tabItem = getTabItem(index)
        // Only the item's dividerSecond is shown or hidden, not the tab itself; an unknown index
        // does nothing.
        tabItem?.binding?.dividerSecond?.visibility = when {
            isVisibility -> {
                View.VISIBLE
            }

            else -> {
                View.GONE
            }
        }
    }

    fun getSelectedItemId(): Int {
        tabItems.forEachIndexed { i, tabItem ->
            if (tabItem.isTabSelected()) {
                return i
            }
        }
        // Falls back to index 0 when no tab reports itself selected, including when tabItems is
        // empty.
        return 0
    }

    fun setSelectedItemId(position: Int) {
        setSelectedView(position)
        mViewPager?.setCurrentItem(position, false)
    }

    fun getSelectedItemName(): String? {
        tabItems.forEachIndexed { _, tabItem ->
            if (tabItem.isTabSelected()) {
                return tabItem.tabName
            }

        }
        return null

    }


    fun setViewPager(viewPager: ViewPager2) {
        this.mViewPager = viewPager

        // 设置ViewPager页面变化时的回调
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // A null tab (out-of-range position) also passes this check. A tab that is already
                // selected is skipped, so a page change onto it runs no reselect rotation and no
                // onTabReselected.
                if (getTabItem(position)?.isTabSelected() != true) {
                    setSelectedItemId(position)
                }
            }
        })


    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
