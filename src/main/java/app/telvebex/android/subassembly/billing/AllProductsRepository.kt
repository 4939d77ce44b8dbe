/*
 * Loads the product catalogue from the server and, once in-app purchasing is reported available,
 * asks PurchaseHelper for store details of every product. tryLoadRemote fetches the list through
 * the lazily built PayRepository and stores it in products. It then either starts the detail query
 * or posts FAIL_SKU. The PurchaseHelper listener registered at construction repeats that decision
 * when availability changes while a load is still LOADING. Detail results reach
 * SkuDetailsCallback, which fills productsById and posts READY. All outcomes go out through
 * postState, which defers them via DelayedTasks.
 */
package app.telvebex.android.subassembly.billing

import cb.BaseRepository
import cb.launchInScope
import com.database.repository.model.request.MineUser
import util.DelayedTasks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import n.Product
import app.network.response.ApiSuccessResponse
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import app.payment.PlatformRequest
import app.telvebex.android.subassembly.billing.PurchaseHelper
import app.store.PayRepository
import app.store.ResultListener
import java.util.ArrayList
import java.util.HashMap
import kotlin.coroutines.CoroutineContext

open class AllProductsRepository : BaseRepository(), CoroutineScope
{
    @JvmField
    var products: List<Product>? = null
    // Must be set before tryLoadRemote, which returns without fetching while it is null.
    var user: MineUser? = null
    // Last availability reported by PurchaseHelper; only a change in this value makes the listener
    // act.
    private var purchaseAvailable = false
    private val mainScope = MainScope()
    @JvmField
    val pendingRequests: ArrayList<Any> = ArrayList()
    @JvmField
    var state = State.NULL

    // Written by SkuDetailsCallback keyed by productId; a repeated id replaces the earlier entry.
    val productsById: HashMap<String, Product> = HashMap()

    // Built on first access through BillingClientFactory, so no client exists until the first
    // fetch.
    private val billingClient: PayRepository by lazy(BillingClientFactory)

    init
    {
        PurchaseHelper.getInstance()
                .addListener(object : ResultListener
                {
                    override fun onResult(boolean: Boolean)
                    {
                        if (boolean != purchaseAvailable)
                        {
                            purchaseAvailable = boolean
                            // Acts only if a product list is already stored and the load is still
                            // LOADING: true starts the detail query for the stored list, false
                            // posts FAIL_SKU.
                            if (products?.isNotEmpty() == true)
                            {
                                when (state)
                                {
                                    State.LOADING ->
                                    {
                                        if (purchaseAvailable)
                                            onAllProductsLoaded(this@AllProductsRepository, products!!)
                                        else
                                            postState(this@AllProductsRepository, State.FAIL_SKU)
                                    }

                                    else ->
                                    {

                                    }
                                }
                            }
                        }
                    }
                })
    }

    // If a load is already LOADING, the new fetch is skipped and products stays null until that
    // load stores its result.
    fun invalidate()
    {
        products = null
        tryLoadRemote()
    }

    fun tryLoadRemote()
    {
        logger.debug("state:" + state)
        launchInScope {
            // Prevents overlapping fetches; this early return and the null-user one leave state
            // unchanged.
            if (state == State.LOADING)
                return@launchInScope

            if (user == null)
                return@launchInScope
            // Set before the suspending fetch, so calls made in the meantime hit the guard above
            // and the listener sees a pending load.
            state = State.LOADING
            val platformRequest = PlatformRequest()
            platformRequest.setPlatformAndroid()
            val apiResponse = billingClient.fetchAllProducts(platformRequest)
            if (apiResponse is ApiSuccessResponse)
            {
                // Stored even when purchasing is unavailable, so the availability listener can
                // resume with this list later.
                products = apiResponse.response.coinsResponse.products

                if (purchaseAvailable)
                    onAllProductsLoaded(this, apiResponse.response.coinsResponse.products)
                else
                    postState(this, State.FAIL_SKU)
            } else
            {
                // A failed response is reported the same way as unavailable purchasing.
                postState(
                        this,
                        State.FAIL_SKU)
            }
        }
    }

    // Runnable that hands its stored value to consume when run.
    abstract class ValueRunnable<T>(var value: T) : Runnable
    {
        override fun run()
        {
            consume(value)
        }

        abstract fun consume(value: T)
    }

    enum class State(private val code: Int)
    {
        NULL(0), LOADING(1), READY(2), FAIL(3), FAIL_SKU(4);

        /**
         * Shows only the code, so a log of LOADING reads State{code=1}.
         */
        override fun toString(): String = "State{" + "code=" + code + '}'
    }

    // Coroutines started by this repository run in MainScope's context and share its job.
    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    companion object
    {
        @JvmField
        val logger: Logger = LoggerFactory.getLogger("AllProductsRepository")

        private fun onAllProductsLoaded(repository: AllProductsRepository, productList: List<Product>)
        {
            // An empty list has nothing to match against store details, so it is reported as
            // FAIL_SKU.
            if (productList.isEmpty())
            {
                DelayedTasks.post(androidx.constraintlayout.motion.widget.a_2(State.FAIL_SKU, repository, 2))
            } else
            {
                logger.debug("onAllProductsLoaded : allProductsResponse = {},mPurchaseAvailable = {}",
                        productList,
                        repository.purchaseAvailable)
                val skuDetailsCallback = SkuDetailsCallback(productList,
                        repository)
                // Product ids in list order form the query; SkuDetailsCallback gets the same
                // products to attach the results.
                val list = ArrayList<String>()
                for (product in productList)
                    list.add(product.productId)

                PurchaseHelper.getInstance().querySkuDetails(skuDetailsCallback, list)
            }
        }

        @JvmStatic
        fun postState(repository: AllProductsRepository?, state: State)
        {
            DelayedTasks.post(androidx.constraintlayout.motion.widget.a_2(state, repository, 2))
        }

    }
}
