/*
 * Opens the video preview at the tapped index with a fade transition. It passes the whole video
 * list and the viewed user as JSON, plus the source.
 */
package app.profile.unlock

import android.content.Intent
import app.telvebex.android.ui.profile.ProfileActivity
import app.telvebex.android.ui.profile.VideoPreviewActivity
import com.database.repository.model.request.VideoExtraItem
import com.google.gson.Gson
import com.telvebex.android.R

class VideoPreviewLauncher(private val activity: ProfileActivity,
                           private val videos: List<VideoExtraItem>): (Int) -> Unit {
    override fun invoke(idx: Int) {
        val uuid = ProfileActivity.ZERO_VALUE
        // Tracked even when no user is loaded and nothing opens.
        activity.trackAction("stories")
        activity.trackLeave("stories")

        activity.user?.let {

            val source = activity.source
            val intent = Intent(activity, VideoPreviewActivity::class.java).apply {
                putExtra("data", Gson().toJson(videos))
                // idx indexes into the serialized videos list.
                putExtra("index", idx)
                putExtra("source", source)
                putExtra("user", Gson().toJson(it))
            }
            activity.startActivity(intent)
            // Called right after startActivity, so the fade replaces the default transition.
            activity.overridePendingTransition(R.anim.fade_in_main, R.anim.fade_out_main)
        }
    }
}
