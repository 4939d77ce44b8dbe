/*
 * Moves the video preview pager to the given index, using the pager's default page-change
 * animation.
 */
package app.profile.unlock

import app.telvebex.android.ui.profile.VideoPreviewActivity

internal class VideoPagerSelector(
    private val activity: VideoPreviewActivity,
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        activity.binding.viewPager.currentItem = index
    }
}
