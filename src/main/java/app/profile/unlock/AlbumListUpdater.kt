/*
 * Reacts to a profile's video list. A null or empty list hides the story title and the album list.
 * Any other list shows them both and installs a new adapter, wired to the preview and unlock
 * handlers.
 */
package app.profile.unlock

import android.view.View
import app.telvebex.android.ui.profile.ProfileActivity
import app.ui.binding.ProfileBinding
import com.database.repository.model.request.VideoExtraItem

class AlbumListUpdater(private val binding: ProfileBinding,
                       private val activity: ProfileActivity): (List<VideoExtraItem>?) -> Unit {
    override fun invoke(data: List<VideoExtraItem>?) {
        if (data.isNullOrEmpty()){
            binding.tvStory.visibility = View.GONE
            binding.rlvAlbum.visibility = View.GONE
        }else{
            binding.tvStory.visibility = View.VISIBLE
            binding.rlvAlbum.visibility = View.VISIBLE
            // Falls back to 0 when either the user or its price is null.
            val unlockPrice = activity.user?.unlockVideoPrice ?:0
            val launcher = VideoPreviewLauncher(activity, data)
            val dialogHandler = UnlockVideoDialogHandler(activity, binding)

            binding.rlvAlbum.adapter = VideoExtraAdapter(unlockPrice, data,launcher, dialogHandler)
        }
    }
}
