/*
 * Feeds ViewPager2 from the activity's fragments list. Each page returns the existing fragment at
 * that index, and the page count follows the list size.
 */
package app.mainpage

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.telvebex.android.ui.mian.MainActivity

/**
 * 主页页面Page适配器
 *
 * @param [activity] 主页
 */
class MainTabPagerAdapter(private val activity: MainActivity) :
    FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment {
        return activity.fragments.get(position) as Fragment
    }

    override fun getItemCount(): Int {
        return activity.fragments.size
    }
}
