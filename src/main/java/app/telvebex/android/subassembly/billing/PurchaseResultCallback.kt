/*
 * Handles the backend's answer to a finished transaction. Both a success and a repeated purchase
 * lead to consuming the Play purchase through PurchaseHelper, while other errors are passed
 * straight to the outer listener.
 */
package app.telvebex.android.subassembly.billing

import android.text.TextUtils
import analytics.EventBuilder
import app.payment.PayDetails
import app.payment.PurchaseResult
import com.android.billingclient.api.Purchase

class PurchaseResultCallback(
    private val onPurchaseListener: ResultCallback<PurchaseResult>?,
    private val purchaseHelper: PurchaseHelper,
    private val purchase: Purchase,
    private val payInfo: PayDetails,
    ) : ResultCallback.EmptyResultCallback<PurchaseResult>() {

    override fun onError(status: String) {
        if ("PAYMENT_REPEAT_CODE" == status) {
            if (onPurchaseListener != null) {
                // Consumed with a null result because the failed response carries no
                // PurchaseResult.
                purchaseHelper.consumeWithIntent(
                    purchase,
                    payInfo,
                    onPurchaseListener,
                    null
                )
            }
        } else {
            onPurchaseListener!!.onError(status)
        }
    }

    override fun onFinished(result: PurchaseResult?) {
        if (onPurchaseListener != null) {
            // Consumption runs before the analytics event and is skipped entirely when no listener
            // was given.
            purchaseHelper.consumeWithIntent(
                purchase,
                payInfo,
                onPurchaseListener,
                result
            )
        }
        // The event is sent only when buyType, copied from enterSource, is non-empty, and it
        // reports only the first product id.
        if (!TextUtils.isEmpty(result!!.buyType)) {
            val event = EventBuilder("PAY_SUCCEED_BACKEND")
            event.params["item"] = payInfo.productIds[0]
            event.params["convo_id"] = payInfo.businessId
            event.params["value"] = payInfo.dollarPrice.toString()
            event.params["source"] = payInfo.enterSource
            event.params["pay_time"] = "null"
            event.dispatch()
        }
    }
}
