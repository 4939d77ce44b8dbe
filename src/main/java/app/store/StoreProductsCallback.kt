/*
 * Fills the store screen from a fetched product list. An empty result or an error hides the list.
 * Otherwise the first product flagged as first recharge fills a separate card, any earlier
 * retention timer is cancelled, and a new one is started while the offer has not expired. The
 * remaining products go to the activity's adapter and the list is shown.
 */
package app.store

import android.graphics.Paint
import androidx.core.view.isVisible
import app.telvebex.android.subassembly.billing.StoreActivity
import com.telvebex.android.R
import image.ImageLoader
import n.Product
import util.AppLogHolder
import util.TimeUtils

internal class StoreProductsCallback(
    private val activity: StoreActivity
) : FetchCallback<List<Product>> {

    override fun onFetched(products: List<Product>?) {
        // A null or empty list returns here, so the card, timer and adapter are left untouched.
        if (products.isNullOrEmpty()) {
            StoreActivity.hideProductList(activity)
            return
        }

        // The first-recharge product is shown in its own card, not in the list
        val firstRechargeProduct =
            products.firstOrNull { product -> product.firstRechargeFlag == 1 }

        activity.binding.run {
            // Hidden first so the card stays hidden when no product carries the first-recharge
            // flag.
            firstRechargeLayout.isVisible = false

            // Cancelling the old timer keeps two timers from writing to the same countdown views
            // when products are fetched again.
            activity.retentionTimer?.let { timer ->
                timer.cancel()
                activity.retentionTimer = null
            }

            firstRechargeProduct?.let { product ->
                firstRechargeCoinsCountText.text = product.coins.toString()
                // Times are compared in seconds, and a null expireTime counts as 0, so the offer
                // is treated as expired. For example, expireTime 1000 with now at 940 is still
                // active and gives a countdown of (1000 − 940) × 1000 = 60000 ms.
                if (TimeUtils.currentSeconds() <= (product.expireTime ?: 0L)) {
                    extraCoinsText.isVisible = true
                    // In right-to-left layouts the plus sign goes after the number, for example
                    // "50+" instead of "+50".
                    if (AppLogHolder.isRtl()) {
                        extraCoinsText.text = "${product.extraCoins}+"
                    } else {
                        extraCoinsText.text = "+${product.extraCoins}"
                    }

                    firstRechargeTipsText.setText(R.string.limited_first_recharga_coins_store_title)

                    product.expireTime?.let { expireTime ->
                        val restCountdown: Long = (expireTime - TimeUtils.currentSeconds()) * 1000
                        (FirstRechargeTimer(
                            activity,
                            restCountdown
                        )).also { timer ->
                            activity.retentionTimer = timer
                            timer.start()
                        }
                    }
                } else {
                    // Expired offers also hide the countdown, in case an earlier timer had left it
                    // visible.
                    firstRechargeTipsText.setText(R.string.first_recharga_coins_store_title)
                    extraCoinsText.isVisible = false
                    countDownText.isVisible = false
                }
                offTipsText.text = product.discount
                priceText.text = product.storePrice
                // Strike-through is added to the paint flags already set.
                originalPriceText.paint.flags = originalPriceText.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                // The crossed-out original price is computed from the store price and 1 minus
                // discountRatio.
                originalPriceText.text = ImageLoader.formatPrice(
                    product.storePrice,
                    (1 - product.discountRatio)
                )
                firstRechargeLayout.isVisible = true
                firstRechargeLayout.setOnClickListener(
                    ProductClickListener(
                        firstRechargeLayout,
                        activity,
                        product
                    )
                )
            }

            // Every flagged product is left out of the list, even though only the first one is
            // shown in the card.
            products.filter { product -> product.firstRechargeFlag != 1 }
                .also { list -> activity.adapter.setItems(list) }

            recycleProduct.adapter = activity.adapter
            recycleProduct.isVisible = true
            tipsLayout.updateState(false)
        }
    }

    /**
     * An error is handled like an empty result: the product list is hidden.
     */
    override fun onError(message: String?) {
        StoreActivity.hideProductList(activity)
    }

}
