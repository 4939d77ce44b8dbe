/*
 * Fills the VideoCallConfig argument with the captured user's uid, pcType 6 and source
 * "rvc_pc_guide_page"; other fields are left unchanged.
 */
package app.match.discovery

import app.telvebex.android.ui.videocall.VideoCallConfig
import com.database.repository.model.request.User
import kotlin.jvm.internal.Lambda

class VideoCallConfigInitializer(private val user: User) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val config = p1 as VideoCallConfig
        config.apply {
            uid = user.uid
            pcType = 6
            source = "rvc_pc_guide_page"
        }
        return Unit
    }
}
