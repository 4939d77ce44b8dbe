/*
 * When a match user is stored and that user does not have autoAccept, this joins the room if a
 * match message exists and then cancels the connect-failure timeout. If there is no user, or the
 * user auto-accepts, nothing happens.
 */
package app.match.discovery

import kotlin.jvm.internal.Lambda

class AutoAcceptHandler(private val fragment: DiscoveryFragment) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(param1: Any?): Any? {
        val joinAgora = param1 as Boolean
        fragment.viewModel.apply {
            val user = matchUser
            if (user != null && !user.autoAccept) {
                if (matchMessage != null) {
                    // 先加入RTC频道再关闭连接超时任务
                    joinAgoraRoom()
                }
                handler.removeCallbacks(connectFailedTask)
            }
        }
        return Unit
    }
}
