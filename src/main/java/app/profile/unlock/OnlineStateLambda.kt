/*
 * Boolean callback that shows the binding's online-state row when true and sets it GONE, out of
 * layout, when false.
 */
package app.profile.unlock

import android.view.View
import app.ui.binding.ProfileBinding

/**
 * 在线状态变化回调（Lambda 实现）
 *
 * @param binding 个人资料页视图绑定
 */
internal class OnlineStateLambda(private val binding: ProfileBinding) : (Boolean) -> Unit {

    override fun invoke(isOnline: Boolean) {
        binding.llOnlineState.visibility = if (isOnline) View.VISIBLE else View.GONE
    }
}
