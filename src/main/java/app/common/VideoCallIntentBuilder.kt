/*
 * Builds the intent for VideoCallActivity and checks the balance when it starts. The fee is the
 * set user's private call fee after any valid coupon discount, or 0 if no user is set. When money
 * is short and skipCheck is false, a StoreActivityIntentBuilder carrying that fee is started
 * instead, so the store asks for a recharge of the difference.
 */
package app.common

import app.backpack.BackpackManager
import app.entry.EnterSource
import app.main.CurrentUserHelper
import app.telvebex.android.base.ActivityIntentBuilder
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.ui.videocall.VideoCallActivity
import app.telvebex.android.ui.videocall.VideoCallConfig
import com.database.repository.model.request.User
import util.JsonUtils

class VideoCallIntentBuilder(
    val source: EnterSource,
) : ActivityIntentBuilder() {

    var user: User? = null
        private set
    var convId: String? = null
    var skipCheck: Boolean = false

    init {
        targetClass = (VideoCallActivity::class.java)
    }

    final override fun putExtra2(key: String?, value: Any): ActivityIntentBuilder {
        super.putExtra2(key, value)
        return this
    }

    final override fun startActivity(activity: BaseActivity) {
        //检查是否有足够的余额
        val callFee = user?.let { user ->
            var fee = user.privateCallFee
            BackpackManager.pickCoupon()?.takeIf {
                !it.isInvalid()
            }?.let {
                fee = it.applyDiscount(fee)
            }
            fee
        } ?: 0
        if (!CurrentUserHelper.hasEnoughMoney(callFee) && !skipCheck) {
            StoreActivityIntentBuilder(source).apply {
                this.callFee = callFee
                setConvId(convId ?: "")
                // Both !! need a user set through setUser. This line throws if none was set.
                putCallData(user!!)
                putUserExtras(user!!)
            }.startActivity(activity)
            return
        }
        super.startActivity(activity)
    }

    fun setUser(user: User): VideoCallIntentBuilder {
        this.user = user
        // The user is sent as JSON under data, and the same object is kept for the fee check.
        putExtraInternal("data", JsonUtils.toJson(user))
        return this
    }

    /**
     * 配置参数
     */
    fun configure(block: VideoCallConfig.() -> Unit): VideoCallIntentBuilder {
        // A new VideoCallConfig is created on each call, configured by block and stored under
        // config.
        val config = VideoCallConfig().apply(block)
        super.putExtra2("config", config)
        return this
    }

    /**
     * 放入参数
     */
    fun putExtraInternal(key: String?, value: Any): VideoCallIntentBuilder {
        super.putExtra2(key, value)
        return this
    }
}
