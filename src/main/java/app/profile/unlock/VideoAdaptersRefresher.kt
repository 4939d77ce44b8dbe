/*
 * Redraws both the pager and thumbnail adapters of the video preview screen. Either adapter may be
 * null and is then skipped.
 */
package app.profile.unlock

import app.telvebex.android.ui.profile.VideoPreviewActivity

internal class VideoAdaptersRefresher(
    private val activity: VideoPreviewActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.pagerAdapter?.notifyDataSetChanged()
        activity.thumbnailAdapter?.notifyDataSetChanged()
    }
}
