/*
 * Wraps a Play BillingClient in a lazily created singleton that connects to the store, queries
 * in-app product details, consumes purchases and re-processes purchases still in the PURCHASED
 * state ("makeup"). Construction builds the client, posts the connection and registers for
 * EventBus network events. BillingSetupListener records the outcome in connected, tells every
 * ResultListener and starts a makeup, which setUser, addListener and network reconnection also
 * start. A makeup queries owned purchases and either consumes one against the current uid's saved
 * TransactionBill or rebuilds its pay intent from product details. Results reach the caller
 * through callbackRef, and analytics events record order requests, successes and failures.
 */
package app.telvebex.android.subassembly.billing

import android.os.SystemClock
import analytics.EventBuilder
import cb.launchInScope
import app.main.CurrentUserHelper
import app.payment.PayDetails
import app.payment.PayInfo
import app.payment.PurchaseResult
import app.payment.TransactionBill
import app.telvebex.android.base.JoinApplication
import app.store.CallbackBridge
import app.store.ConsumeResponseHandler
import app.store.FetchCallback
import app.store.InventoryQueryCallback
import app.store.BillingResultFormatter
import event.NetworkConnectedEvent
import app.store.ProductResolveCallback
import app.store.RestorePayIntentCallback
import app.store.RestorePurchaseCallback
import app.store.ResultListener
import app.store.SkuQueryHandler
import app.store.StoreMonitor
import app.store.TransactionBillManager
import util.DelayedTasks
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryPurchasesAsync
import com.database.repository.model.body.PayFiledRequest
import com.database.repository.model.request.MineUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import network.ApiProvider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.slf4j.LoggerFactory
import java.lang.ref.WeakReference

/**
 * The private constructor and the SYNCHRONIZED lazy in the companion give one instance per
 * process, and coroutines started with launch run in its MainScope.
 */
class PurchaseHelper private constructor() : CoroutineScope by MainScope() {
    @JvmField
    var callbackRef: WeakReference<ResultCallback<PurchaseResult>>? = null
    private var user: MineUser? = null
    /**
     * Changed only through setConnected, so every change reaches the listeners.
     */
    private var connected = false
    /**
     * Set in connectBillingClient and cleared by both BillingSetupListener callbacks; while it is
     * true, connectAndMakeup does nothing.
     */
    private var connecting: Boolean = false
    /**
     * SystemClock.uptimeMillis of the last interval-checked makeup; starting at 0 lets the first
     * checked makeup through.
     */
    private var lastMakeupTime: Long = 0
    /**
     * Read by tracePurchaseFailed for its event and failure report, then cleared there.
     */
    var currentPay: PayInfo? = null

    @JvmField
    internal val logger = LoggerFactory.getLogger("PurchaseHelper")

    @JvmField
    val productCache = HashMap<String, ProductDetails>()

    private var listeners = ArrayList<ResultListener>()

    /**
     * Example: last makeup at 10000 ms, a call at 12500 is skipped (2500 <= 3000), and a call at
     * 13001 proceeds.
     */
    private val makeupIntervalMs = 3000L
    private val storeMonitor by lazy { StoreMonitor() }
    var transactionBillManager: TransactionBillManager? = TransactionBillManager.TransactionBillManagerHolder.INSTANCE
    @JvmField
    var billingClient: BillingClient? = null
    val cacheStore = lazy(BillingClientFactory)

    init {
        // setListener registers CallbackBridge as the purchases-updated listener; the client must
        // exist before connectBillingClient posts startConnection on it.
        billingClient = BillingClient.newBuilder(JoinApplication.instance!!)
            .setListener(CallbackBridge(this))
            .enablePendingPurchases()
            .build()

        connectBillingClient()
        EventBus.getDefault().register(this)
    }

    private val backupStoreMonitor by lazy { StoreMonitor() }

    fun connectBillingClient() {
        if (billingClient != null && !connecting) {
            connecting = true
        }

        // The connection starts later via DelayedTasks, and its result arrives in
        // BillingSetupListener.
        DelayedTasks.post {
            billingClient?.startConnection(BillingSetupListener(this@PurchaseHelper))
        }
    }

    fun consumeWithIntent(
        purchase: Purchase,
        payIntent: PayDetails,
        callback: ResultCallback<PurchaseResult>,
        result: PurchaseResult?
    ) {
        // With no client the callback gets an error at once and nothing is consumed.
        if (billingClient == null) {
            callback.onError("null == mClient")
        } else {
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            // Consuming by purchase token finishes the purchase with Play; ConsumeResponseHandler
            // gets the pay intent, result and callback to carry on from the response.
            billingClient!!.consumeAsync(
                consumeParams,
                ConsumeResponseHandler(this, payIntent, result, callback, purchase)
            )
        }
    }

    suspend fun makeupInAppPurchases(makeup: Boolean) {
        logger.debug("makeupInApp makeup:$makeup")
        // Null when there is no client; then nothing is processed, consuming stays false and the
        // callback gets an error.
        val purchasesResult = billingClient?.queryPurchasesAsync(BillingClient.SkuType.INAPP)
        var consuming = false
        if (purchasesResult != null) {
            if (purchasesResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val purchases = purchasesResult.purchasesList
                if (!purchases.isNullOrEmpty()) {
                    for (purchase in purchases) {
                        // Purchases in other states, such as PENDING, are left alone.
                        if (purchase != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            logger.debug("0makeupInApp purch:$purchase")
                            // Look up the bill saved for the current user and this product
                            var bill: TransactionBill? = null
                            val billManager = transactionBillManager
                            if (billManager != null) {
                                val productIds = purchase.products
                                // Without a positive uid no bill is looked up, so the purchase
                                // goes to the restore path.
                                if (CurrentUserHelper.getUid() > 0L) {
                                    val bills = billManager.bills.get(CurrentUserHelper.getUid())
                                    if (!bills.isNullOrEmpty() && productIds.isNotEmpty()) {
                                        // Bills match on first product id only; for products ["a"]
                                        // and bills with ids ["b"] and ["a"], the second bill is
                                        // chosen.
                                        bill = bills.firstOrNull { productIds[0] == it.productIds[0] }
                                    }
                                }
                                if (bill != null) {
                                    TransactionBillManager.LOGGER.debug(
                                        "getTransactionBill: productId = {},bill = {}",
                                        productIds,
                                        bill
                                    )
                                } else {
                                    TransactionBillManager.LOGGER.debug(
                                        "getTransactionBill: productId = {},bill = {}",
                                        productIds,
                                        "null"
                                    )
                                }
                            }
                            // Direct consumption needs both a saved bill and makeup false; any
                            // other case restores.
                            if (bill != null && !makeup) {
                                consumePurchase(purchase, bill)
                            } else {
                                // No saved bill (or a forced makeup): rebuild it from the pay intent
                                val restoreCallback = RestorePurchaseCallback(this, purchase)
                                logger.debug("restoreBillForPurchase: productId = {}", purchase.products[0])
                                // Callbacks are chained: loaded product details go to
                                // ProductResolveCallback, then RestorePayIntentCallback, then
                                // RestorePayIntentCallback hands over to RestorePurchaseCallback.
                                val resolveCallback = ProductResolveCallback(RestorePayIntentCallback(this, restoreCallback), purchase)
                                if (purchase.products.size >= 0) {
                                    val productId = purchase.products[0]
                                    AllProductsHelper.instance.loadProductDetail(productId, resolveCallback)
                                }
                            }
                            // Set as soon as consumption or restore has been started; the result
                            // comes back asynchronously.
                            consuming = true
                        }
                    }
                } else {
                    logger.debug("makeupInApp purch:isNullOrEmpty")
                }
            } else {
                logger.error(
                    "makeupInApp \uff1aFail to get orders for: " +
                            "${purchasesResult.billingResult.responseCode} ${purchasesResult.billingResult.debugMessage}"
                )
            }
        }
        // The callback gets an error only when no PURCHASED purchase was handled in this pass.
        if (!consuming) {
            if (callbackRef?.get() != null) {
                callbackRef?.get()?.onError("consuming is false")
                logger.debug("consuming is false")
            }
        }
    }

    private fun setConnected(value: Boolean) {
        // Listeners hear only real changes; calling with false while already false notifies no
        // one.
        if (connected != value) {
            connected = value
            for (listener in listeners) {
                listener.onResult(connected)
            }
        }
    }

    /**
     *消费成功
     */
    fun consumePurchase(purchase: Purchase, transactionBill: TransactionBill) {

        logger.debug("consumePurchase : purchase = {}", purchase)
        // The fallback gives PurchaseResultCallback a non-null target even after the caller's
        // callback is collected.
        val purResult = if (callbackRef?.get() != null) {
            callbackRef?.get()
        } else {
            ResultCallback.EmptyResultCallback<PurchaseResult>()
        }

        val payInfo = transactionBill.payRecord

        val token = transactionBill.transactionToken

        EventBuilder("PAY_SUCCEED_STORE").apply {
            params["item"] = payInfo.productIds[0]
            params["convo_id"] = payInfo.businessId
            params["value"] = payInfo.dollarPrice.toString()
            params["source"] = payInfo.enterSource
        }.dispatch()

        // The transaction is finished in a coroutine; token!! throws if the bill has no
        // transaction token.
        val callback = PurchaseResultCallback(purResult, this, purchase, payInfo)
        launchInScope(
            FinishTransactionCoroutine(
                token!!,
                purchase,
                payInfo,
                this,
                callback
            )
        )
    }

    fun connectAndMakeup() {
        // Skipped while a connection attempt is in progress; billingClient!! throws if the client
        // is null.
        if (!connecting) {
            if (billingClient!!.isReady()) {
                // Still subject to the 3-second interval and the connected and user checks.
                makeupAllPurchases(true)
                logger.debug("makesureConnectAndMakeup")
            } else {
                connectBillingClient()
            }
        }
    }

    fun makeupAllPurchases(checkInterval: Boolean) {
        // A makeup needs a connected client and a signed-in user.
        if (isDisconnected() || user == null) {
            return
        }
        if (checkInterval) {
            if (SystemClock.uptimeMillis() - lastMakeupTime <= makeupIntervalMs) {
                return
            }
            // Only interval-checked calls move the window; unchecked calls neither wait for it nor
            // reset it.
            lastMakeupTime = SystemClock.uptimeMillis()
            logger.debug("try makeup")
        }

        launch {
            // checkInterval is also passed as makeup, so every interval-checked run takes the
            // restore path even for purchases with a saved bill.
            makeupInAppPurchases(checkInterval)
        }
    }

    fun querySkuDetails(fetchCallback: FetchCallback<List<ProductDetails>>, skuList: ArrayList<String>) {
        val queryCallback = InventoryQueryCallback(fetchCallback)

        // Fails through the callback with IllegalStateException instead of querying a disconnected
        // client.
        if (isDisconnected()) {
            logger.error("getSkuDetails: helper must be ready")
            queryCallback.onError(IllegalStateException("getSkuDetails: helper must be ready"))
            return
        }
        logger.debug("getSkuDetails : goodsIds={}", skuList)

        val queryProductDetailsParamsBuilder =
            QueryProductDetailsParams.newBuilder()
        val productList = ArrayList<QueryProductDetailsParams.Product>()
        // Each id is queried as an INAPP product; SkuQueryHandler also gets the original id list.
        for (skuId in skuList) {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(skuId)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            )
        }
        queryProductDetailsParamsBuilder.setProductList(productList)
        billingClient?.queryProductDetailsAsync(
            queryProductDetailsParamsBuilder.build(),
            SkuQueryHandler(this@PurchaseHelper, queryCallback, skuList)
        )
    }

    fun addListener(listener: ResultListener) {
        listeners.add(listener)
        // The current connection state reaches the new listener later through Registry, then a
        // connection or makeup is attempted.
        DelayedTasks.post(Registry(listener, this))
        connectAndMakeup()
    }

    fun removeListener(listener: ResultListener) {
        listeners.remove(listener)
    }

    /**
     * connected is read when run executes, not when the listener was added.
     */
    inner class Registry(val it: ResultListener, val eventbus: PurchaseHelper) : Runnable {
        override fun run() {
            it.onResult(eventbus.connected)
        }
    }

    fun setUser(user: MineUser?) {
        // Compares only uids, so a new object with the same uid changes nothing, while going from
        // null to a user, or changing uid, stores it and starts a makeup.
        if (user?.uid != this.user?.uid) {
            this.user = user
            makeupAllPurchases(true)
            logger.debug("setUser")
        }
    }

    fun tracePurchaseFailed(code: Int?, step: Int, err: String?) {
        // The failure report is sent only when the current pay carries extraInfo; the request is
        // built here from the current token.
        if (currentPay?.extraInfo != null) {
            // Built before the launch: the launched block runs later, after currentPay is cleared below.
            val request = PayFiledRequest(
                "${CurrentUserHelper.currentToken}",
                "native",
                "${currentPay?.extraInfo}"
            )
            launchInScope {
                ApiProvider.service.payFailed(request)
            }
        }
        EventBuilder("PAY_FAILED_STORE").apply {
            // With no currentPay these templates produce "null", and value falls back to "0.0".
            params["item"] = "${currentPay?.productIds?.get(0)}"
            params["error_code"] = "$code"
            params["convo_id"] = "${currentPay?.businessId}"
            params["value"] = currentPay?.dollarPrice?.toString() ?: "0.0"
            params["source"] = "${currentPay?.enterSource}"
            params["stage"] = "$step"
            params["type"] = "$err"
        }.dispatch()
        currentPay = null
    }

    fun tracePayRequest(result: String?, payIntent: PayDetails) {
        EventBuilder("PAY_REQUEST_ORDER").apply {
            params["result"] = "$result"
            params["convo_id"] = payIntent.businessId
            // The pay intent must have at least one product id, or this line throws.
            params["item"] = payIntent.productIds[0]
            params["value"] = payIntent.dollarPrice.toString()
            params["source"] = payIntent.enterSource
        }.dispatch()
    }

    fun isDisconnected(): Boolean {
        return !connected
    }

    /**
     * Delivered on the main thread, so it runs on the same thread as the other main-scope work.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnected(event: NetworkConnectedEvent) {
        connectAndMakeup()
    }

    class BillingSetupListener(private val helper: PurchaseHelper) : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            // Cleared before setConnected so listeners that call connectAndMakeup from onResult
            // are not blocked.
            helper.connecting = false
            val isOk = billingResult.responseCode == BillingClient.BillingResponseCode.OK
            helper.setConnected(isOk)
            if (isOk) {
                helper.makeupAllPurchases(true)
                helper.logger.debug("connect")
            } else {
                helper.logger.error("onBillingSetupFinished:" + BillingResultFormatter.format(billingResult))
            }
        }

        override fun onBillingServiceDisconnected() {
            helper.logger.error("onBillingServiceDisconnected")
            helper.connecting = false
            // Reconnects only if the client had been connected, checked before setConnected(false)
            // clears the flag.
            if (helper.connected) {
                DelayedTasks.post { helper.connectBillingClient() }
            }
            helper.setConnected(false)
        }
    }

    companion object Companion {
        /**
         * SYNCHRONIZED ensures concurrent first calls to getInstance build a single helper.
         */
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PurchaseHelper()
        }

        fun getInstance(): PurchaseHelper = instance.value
    }
}
