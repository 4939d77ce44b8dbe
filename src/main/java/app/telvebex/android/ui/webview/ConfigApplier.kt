/*
 * Copies the user's uid and the pc type into a video call config; source falls back to h5_activity
 * when null or empty.
 */
package app.telvebex.android.ui.webview

import app.telvebex.android.ui.videocall.VideoCallConfig
import com.database.repository.model.request.User

internal class ConfigApplier(private val user: User, private val source: String?, private val pcType: Int) : Function1<VideoCallConfig, Unit> {
    override fun invoke(config: VideoCallConfig) {
        config.uid = user.uid
        config.source = if (source.isNullOrEmpty()) "h5_activity" else source
        config.pcType = pcType
    }

}
