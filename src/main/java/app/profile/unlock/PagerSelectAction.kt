/*
 * Moves the pager to page p1 at once, without a smooth-scroll animation.
 */
package app.profile.unlock

import app.ui.binding.PagerWithRecyclerBinding

class PagerSelectAction(private val binding: PagerWithRecyclerBinding) : (Int) -> Unit  {
    override fun invoke(p1: Int) {
        binding.viewPager.setCurrentItem(p1, false)
    }
}
