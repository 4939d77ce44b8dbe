/*
 * Moves the profile view pager to the given page with smooth scrolling.
 */
package app.profile.unlock

import app.ui.binding.ProfileBinding

class PageSelector(private val binding: ProfileBinding) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        binding.viewPager.setCurrentItem(p1, true)
    }
}
