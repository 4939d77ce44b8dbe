/*
 * Receives the raw video unlock response and parses it with simpleParseData, configured by an
 * UnlockVideoParseBlock that carries the same params, video and callback.
 */
package app.profile.unlock

import app.network.response.ApiResponse
import com.database.repository.model.request.VideoExtraItem
import cb.simpleParseData

class UnlockVideoResultHandler(
    private val params: HashMap<String, String>,
    private val video: VideoExtraItem,
    private val callback: (() -> Unit)?
) : (ApiResponse<*>) -> Unit {
    override fun invoke(res: ApiResponse<*>) {
        res.simpleParseData(UnlockVideoParseBlock(params,video,callback))
    }
}
