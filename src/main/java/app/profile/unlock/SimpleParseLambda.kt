/*
 * Sets up handling for the video unlock result. On success the response goes to
 * UnlockVideoResponseHandler with the analytics map, the item, the activity and the callback. On
 * error the map is marked as failed.
 */
package app.profile.unlock

import cb.HttpLaunchBuilder
import app.telvebex.android.ui.profile.ProfileActivity
import com.database.repository.model.request.VideoExtraItem

class SimpleParseLambda(
    private val map: HashMap<String, String>,
    private val item: VideoExtraItem,
    private val activity: ProfileActivity,
    private val callback: () -> Unit,
) : Function1<HttpLaunchBuilder<*>, Unit> {
    override fun invoke(p1: HttpLaunchBuilder<*>) {
        p1.onSuccess =
            UnlockVideoResponseHandler(map,item,activity,callback)
        p1.onError = FailResultHandler(map)
    }

}
