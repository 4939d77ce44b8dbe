/*
 * Observes the result of a video unlock and passes each emitted response to simpleParseData, which
 * dispatches through SimpleParseLambda. A null emission throws at the non-null assertion.
 */
package app.profile.unlock

import cb.simpleParseData
import app.network.response.ApiResponse
import app.telvebex.android.ui.profile.ProfileActivity
import com.database.repository.model.request.UnlockVideoResp
import com.database.repository.model.request.VideoExtraItem

class UnlockResultObserver(
    private val map: HashMap<String, String>,
    private val item: VideoExtraItem,
    private val activity: ProfileActivity,
    private val callback: () -> Unit,
) : Function1<ApiResponse<UnlockVideoResp>?, Unit> {
    override fun invoke(p1: ApiResponse<UnlockVideoResp>?) {
        p1!!.simpleParseData(SimpleParseLambda(map, item, activity,callback))
    }

}
