/*
 * Builds the intent for StoreActivity2 from an EnterSource with the source tag, a mode flag and a
 * tips text, and can add a user's avatar, id and call-price message. callFee decides what
 * startActivity does. The value -1, set in init, opens the store normally; any other value
 * launches a coin recharge for the missing amount instead.
 */
package app.common

import app.backpack.BackpackManager
import app.entry.AppHolder
import app.entry.EnterSource
import app.telvebex.android.base.ActivityIntentBuilder
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.subassembly.billing.ui.StoreActivity2
import app.main.CurrentUserHelper
import app.payment.TypedValueRequest
import com.database.repository.model.request.User
import com.telvebex.android.R
import resource.getFormattedString
import recharge.EasyPayCoroutine
import recharge.WebRechargeHelper
import cb.FlowLaunchers

class StoreActivityIntentBuilder(
    val source: EnterSource,
) : ActivityIntentBuilder() {

    var callFee: Int = 0

    init {
        targetClass = StoreActivity2::class.java
        putExtra2("source", source.tagCopy)
        putExtra2("mode", true)
        // A positive tips value is a string resource and a negative one stores an empty data text.
        // With 0, no data extra is added here.
        if (source.tips != 0) {
            putExtra2(
                "data", if (source.tips > 0) (AppHolder.mContext.getString(source.tips)) else {
                    ""
                }
            )
        }
        // This replaces the 0 initializer, so an unconfigured builder opens the store directly.
        callFee = -1
    }

    fun putUserExtras(user: User): StoreActivityIntentBuilder {
        putExtra2("url", user.avatar)
        putExtra2("id", user.uid)
        return this
    }

    fun putCallData(user: User): StoreActivityIntentBuilder {
        // The price is the user's private call fee, discounted by the picked coupon only if that
        // coupon is not invalid. This local value does not change the callFee property.
        val callFee = run {
            var callFee = user.privateCallFee
            BackpackManager.pickCoupon()?.takeIf { !it.isInvalid() }
                ?.let { coupon -> callFee = coupon.applyDiscount(user.privateCallFee) }
            callFee
        }
        val data = try {
            // The listed call sources format tips with the user's first name and the fee. Other
            // sources with tips 0, and any exception while formatting, fall back to des_recharge.
            // The result replaces the data extra set in init.
            if (source == EnterSource.ConvoVideoCallEnterSource
                || source == EnterSource.ProfileVideoCallEnterSource
                || source == EnterSource.RecommendNewCardEnterSource
                || source == EnterSource.ReceivePcEnterSource
                || source == EnterSource.SwipeEnterSource
                || source == EnterSource.RecommendPopularCardEnterSource
            ) {
                getFormattedString(
                    source.tips,
                    user.firstName,
                    callFee
                )
            } else {
                if (source.tips == 0) AppHolder.mContext.getString(R.string.des_recharge)
                else if (source.tips > 0) (AppHolder.mContext.getString(source.tips))
                else {
                    ""
                }
            }
        } catch (e: Exception) {
            AppHolder.mContext.getString(R.string.des_recharge)
        }
        putExtra2("data", data)
        return this
    }

    final override fun startActivity(activity: BaseActivity) {
        if (callFee == -1) {
            super.startActivity(activity)
            return
        }
        // 余额不足：按差额发起金币充值
        val helper = WebRechargeHelper.instance
        val request = TypedValueRequest<Int?>()
        request.setType("coins")
        // The requested coins are the difference, e.g. a fee of 60 with a balance of 20 requests
        // 40.
        request.setValue(callFee - CurrentUserHelper.getMoney())
        FlowLaunchers.launch(helper, EasyPayCoroutine(helper, request, activity, this, null))
    }

    fun startActivityDirect(activity: BaseActivity) {
        super.startActivity(activity)
    }

    fun setConvId(convId: String): StoreActivityIntentBuilder {
        putExtra2("EXTRA_CONV_ID", convId)
        return this
    }

    fun setMode(value: Boolean) : ActivityIntentBuilder {
        putExtra2("mode", value)
        return this
    }

}
