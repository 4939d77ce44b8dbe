/*
 * Renders the product list fetched for the store screen. A product of type 1 fills the
 * first-recharge banner, with a countdown while its offer has not expired, and the other products
 * go to the recycler adapter. A null, empty or failed fetch hides the product list instead. The
 * fragment's firstRechargeTimer is shared state: each fetch cancels it and may replace it, so a
 * new countdown never overlaps an old one.
 */
package recharge

import android.graphics.Paint
import android.view.View
import app.store.FetchCallback
import app.telvebex.android.subassembly.billing.ui.StoreFragment
import image.ImageLoader
import com.telvebex.android.R
import util.AppLogHolder
import util.TimeUtils
import n.Product

class ProductsFetchCallback(val fragment: StoreFragment) : FetchCallback<List<Product>> {

    override fun onFetched(obj: List<Product>?) {
        val products = obj
        // Null and empty lists are handled the same way as an error.
        if (products.isNullOrEmpty()) {
            fragment.hideRecycleProduct()
            return
        }

        // Only the first type-1 product is shown in the banner, and every type-1 product is left
        // out of the recycler list below.
        val firstRechargeProduct = products.find { it.type == 1 }
        fragment.run {
            requireBinding().run {
                // The banner starts hidden and any earlier timer is stopped, so a refetch that has
                // no first-recharge product leaves no stale banner or countdown behind.
                firstRechargeLayout.visibility = View.GONE
                firstRechargeTimer?.cancel()
                firstRechargeTimer = null

                if (firstRechargeProduct != null) {
                    firstRechargeCoinsCountText.text = firstRechargeProduct.coins.toString()

                    // expireTime is in seconds, and a null expireTime is compared as 0; for a null
                    // value the let below is skipped, so no timer starts.
                    if (TimeUtils.currentSeconds() <= (firstRechargeProduct.expireTime ?: 0L)) {
                        extraCoinsText.visibility = View.VISIBLE
                        extraCoinsText.text =
                            if (AppLogHolder.isRtl()) "${firstRechargeProduct.extraCoins}+" else "+${firstRechargeProduct.extraCoins}"
                        firstRechargeTipsText.setText(R.string.limited_first_recharga_coins_store_title)

                        firstRechargeProduct.expireTime?.let {
                            // For example, an offer that expires at 1000 s, checked at 940 s,
                            // gives (1000 - 940) * 1000 = 60000 ms of countdown.
                            val millisInFuture = (it - TimeUtils.currentSeconds()) * 1000
                            firstRechargeTimer = FirstRechargeTimer(this@ProductsFetchCallback.fragment, millisInFuture)
                            firstRechargeTimer?.start()
                        }
                    } else {
                        firstRechargeTipsText.setText(R.string.first_recharga_coins_store_title)
                        extraCoinsText.visibility = View.GONE
                        countDownText.visibility = View.GONE
                    }

                    offTipsText.text = firstRechargeProduct.discount
                    priceText.text = firstRechargeProduct.storePrice

                    originalPriceText.paint.flags = originalPriceText.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                    originalPriceText.text =
                        ImageLoader.formatPrice(firstRechargeProduct.storePrice, 1 - firstRechargeProduct.discountRate)

                    firstRechargeLayout.visibility = View.VISIBLE
                    firstRechargeLayout.setOnClickListener(
                        PurchaseClickListener(
                            firstRechargeLayout,
                            this@ProductsFetchCallback.fragment,
                            firstRechargeProduct
                        )
                    )
                }
            }
        }

        // When the web store is enabled, only the banner is updated and the recycler list is left
        // untouched.
        if (fragment.isWebStoreEnabled()) {
            return
        }

        val normalProducts = mutableListOf<Product>().apply {
            products.forEach { product ->
                if (product.type != 1) {
                    add(product)
                }
            }
        }

        fragment.adapter.setItems(normalProducts)
        fragment.requireBinding().recycleProduct.adapter = fragment.adapter
        fragment.requireBinding().recycleProduct.visibility = View.VISIBLE

        if (fragment.isWebStoreEnabled()) {
            return
        }
        fragment.requireBinding().tipsLayout.updateState(false)
    }

    override fun onError(s: String?) {
        fragment.hideRecycleProduct()
    }
}
