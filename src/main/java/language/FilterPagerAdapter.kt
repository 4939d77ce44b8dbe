/*
 * Feeds ViewPager2 with the activity's fragments list, so that list sets both the page count and
 * which fragment appears at each index.
 */
package language

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.telvebex.android.subassembly.language.NewFilterActivity

/**
 * ViewPager2 适配器
 */
class FilterPagerAdapter(
    private val activity: NewFilterActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = activity.fragments.size

    override fun createFragment(position: Int): Fragment = activity.fragments[position]
}
