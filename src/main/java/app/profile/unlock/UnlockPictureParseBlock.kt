/*
 * Configures the parse builder for a picture unlock. Success goes to UnlockPictureSuccessBlock
 * with the picture, callback, params and activity, and errors go to UnlockPictureFailHandler. Both
 * handlers write the result entry of the same params map.
 */
package app.profile.unlock

import app.telvebex.android.ui.profile.ProfileActivity
import cb.HttpLaunchBuilder
import com.database.repository.model.request.UserPicture

class UnlockPictureParseBlock(
    private val picture: UserPicture,
    private val callback: (() -> Unit)?,
    private val params: HashMap<String, String>,
    private val activity: ProfileActivity
) : (HttpLaunchBuilder<*>) -> Unit {
    override fun invoke(builder: HttpLaunchBuilder<*>) {
        builder.onSuccess = UnlockPictureSuccessBlock(picture,callback,params,activity)
        builder.onError = UnlockPictureFailHandler(params)
    }
}
