/*
 * Configures the parse builder for a video unlock. Success goes to UnlockVideoSuccessHandler and
 * errors to UnlockVideoFailureHandler, and both share the same params map.
 */
package app.profile.unlock

import cb.HttpLaunchBuilder
import com.database.repository.model.request.VideoExtraItem

class UnlockVideoParseBlock(
    private val params: HashMap<String, String>,
    private val video: VideoExtraItem,
    private val callback: (() -> Unit)?
) : (HttpLaunchBuilder<*>) -> Unit {
    override fun invoke(builder: HttpLaunchBuilder<*>) {
        builder.onSuccess = UnlockVideoSuccessHandler(params,video,callback)
        builder.onError = UnlockVideoFailureHandler(params)
    }
}
