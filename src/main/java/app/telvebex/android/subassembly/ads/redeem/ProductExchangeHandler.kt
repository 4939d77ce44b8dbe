/*
 * Handles a tap on an exchangeable product by comparing the current user's ad score with the
 * product's point price. Short on points, it opens the insufficient-points dialog while ad pushes
 * remain, or shows a toast otherwise. A product that is not usable gets a plain notice, and a
 * usable one gets a confirmation dialog whose callback carries out the exchange. The class has the
 * function type (MatchScoreProduct) -> Unit, so an instance can be passed wherever a product click
 * lambda is expected.
 */
package app.telvebex.android.subassembly.ads.redeem

import app.main.CurrentUserHelper
import analytics.EventBuilder
import app.telvebex.android.subassembly.ads.AdsManager
import callbacks.ExchangeConfirmCallback
import com.blankj.utilcode.util.ToastUtils
import com.database.repository.model.request.MatchScoreProduct
import com.telvebex.android.R
import app.dialog.ConfirmDialog
import util.dp
import app.entry.AppHolder
import helper.withImageSpans
import resource.getFormattedString

class ProductExchangeHandler(
    private val activity: AdsPointExchangeActivity
) : (MatchScoreProduct) -> Unit {
    override fun invoke(product: MatchScoreProduct) {
        // With no current user the score counts as 0; a score of 40 against a 50-point product
        // takes this branch.
        if ((CurrentUserHelper.currentUser?.adsScore ?: 0) < product.points) {
            // The dialog only offers watching ads while the remaining ad push count is above zero.
            if (AdsManager.adConfig?.adPushResidueNum!! > 0) {
                // 积分不够，且还有广告次数，弹弹框，提示看广告
                AdsNoEnoughDialog.newInstance("point_exchange_no_enough").showSafely(
                    activity.supportFragmentManager
                )
            } else {
                // 广告次数也没有了
                ToastUtils.d(
                    AppHolder.mContext.getString(R.string.exchage_package_insufficient_describe)
                )
            }
        } else if (!product.productIsUsable()) {
            // The review notice sets no callback, unlike the exchange confirmation below.
            val event = EventBuilder("exchage_package_apply_review")
            event.params["item_id"] = product.id.toString()
            event.dispatch()
            ConfirmDialog().run {
                setMsgText(AppHolder.mContext.getString(R.string.exchage_package_apply_describe))
                setConfirmTextRes(R.string.string_confirm)
                setCancelText("")
                showSafely(this@ProductExchangeHandler.activity.supportFragmentManager)
            }
        } else {
            // 弹窗提示兑换领取
            val event = EventBuilder("exchage_package_pop_show")
            event.params["item_id"] = product.id.toString()
            event.dispatch()
            // The price and quantity fill the string, then the "[pointspic]" and "[bgem]" tokens
            // are replaced by 18dp icons.
            val message = getFormattedString(
                R.string.exchage_package_pop_describe, product.points, product.num
            ).withImageSpans("[pointspic]", R.drawable.icon_ads_point, 18f.dp, 18f.dp)
                .withImageSpans("[bgem]", R.drawable.icon_coin_x48, 18f.dp, 18f.dp)
            ConfirmDialog().run {
                setMsgText(message)
                setConfirmTextRes(R.string.string_confirm)
                setDefaultCancelText()
                // The exchange itself runs in ExchangeConfirmCallback, which gets the product and
                // the hosting activity.
                callback = ExchangeConfirmCallback(product, this@ProductExchangeHandler.activity)
                showSafely(this@ProductExchangeHandler.activity.supportFragmentManager)
            }
        }
    }
}
