/*
 * Creates one BackpackListFragment per activity tabItems entry, giving each page its tab's type
 * and the activity's isInvalid flag as arguments.
 */
package app.backpack

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.telvebex.android.subassembly.backpack.BackpackActivity

class BackpackPagerAdapter(private val activity: BackpackActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = activity.tabItems.size

    override fun createFragment(position: Int): Fragment {
        val type = activity.tabItems[position].first

        return BackpackListFragment()
            .apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    // Copied into the arguments when the page is created, so pages already built
                    // keep the value they got.
                    putBoolean("is_invalid", this@BackpackPagerAdapter.activity.isInvalid)
                }
            }
    }
}
