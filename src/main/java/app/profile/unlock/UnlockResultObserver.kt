package app.profile.unlock

import app.image.simpleParseData
import app.network.response.ApiResponse
import app.telvebex.android.ui.profile.ProfileActivity
import com.database.repository.model.request.VideoExtraItem

class UnlockResultObserver(
    private val map: HashMap<String, String>,
    private val item: VideoExtraItem,
    private val activity: ProfileActivity,
    private val callback: () -> Unit,
) : Function1<ApiResponse?, Unit> {
    override fun invoke(p1: ApiResponse?) {
        // A null emission throws here. Parsing installs the unlock success and failure handlers.
        p1!!.simpleParseData(SimpleParseLambda(map, item, activity,callback))
    }

}
