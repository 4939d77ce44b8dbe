/*
 * Takes the raw ApiResponse of a picture unlock and hands it to simpleParseData. The parse is
 * configured by an UnlockPictureParseBlock, which routes success or failure using the same
 * picture, callback, params and activity.
 */
package app.profile.unlock

import app.network.response.ApiResponse
import app.telvebex.android.ui.profile.ProfileActivity
import com.database.repository.model.request.UserPicture
import cb.simpleParseData

class UnlockPictureResultHandler(
    private val picture: UserPicture,
    private val callback: (() -> Unit)?,
    private val params: HashMap<String, String>,
    private val activity: ProfileActivity
) : (ApiResponse<*>) -> Unit {
    override fun invoke(res: ApiResponse<*>) {
        res.simpleParseData(UnlockPictureParseBlock(picture,callback,params,activity))
    }
}
