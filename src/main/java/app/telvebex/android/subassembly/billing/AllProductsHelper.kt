/*
 * Hands product data to callers through FetchCallback from one shared instance that is created
 * lazily under a lock. Both loaders post a MultiTaskRunnable that wraps a ValueRunnable to
 * DelayedTasks, and the result is delivered from a second task posted inside consume.
 * talentStartV2 builds a request from the current user's token and sends it inside a coroutine on
 * this helper's scope.
 */
package app.telvebex.android.subassembly.billing

import com.database.repository.model.body.TalentStartV2Request
import cb.FlowLaunchers
import app.dispatch.CallbackRunnable
import app.main.CurrentUserHelper
import n.Product
import network.ApiProvider
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import app.payment.BaseProduct
import app.store.FetchCallback
import app.store.MultiTaskRunnable
import util.DelayedTasks

class AllProductsHelper : AllProductsRepository() {
    private val logger: Logger = LoggerFactory.getLogger("AllProductsHelper")

    companion object {
        // SYNCHRONIZED lazy initialisation means that concurrent first accesses from several
        // threads still create only one helper.
        val instance: AllProductsHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AllProductsHelper()
        }
    }

    fun loadProducts(callback: FetchCallback<List<Product>>) {
        val loadedRunnable = object : ValueRunnable<FetchCallback<List<Product>>>(callback) {
            override fun consume(loadedCallback: FetchCallback<List<Product>>) {
                // The callback is not invoked inline in consume; delivery goes through another
                // task posted to DelayedTasks.
                DelayedTasks.post(androidx.core.content.res.a_2(this@AllProductsHelper, callback, 2))
            }
        }
        DelayedTasks.post(MultiTaskRunnable(this, loadedRunnable, 0))
    }

    fun loadProductDetail(productId: String, callback: FetchCallback<BaseProduct>) {
        val loadedRunnable = object : ValueRunnable<FetchCallback<BaseProduct>>(callback) {
            override fun consume(loadedCallback: FetchCallback<BaseProduct>) {
                // productsById is read when consume runs, not when loadProductDetail is called, so
                // the value passed on, possibly null, reflects the map at that later moment.
                DelayedTasks.post(CallbackRunnable(productsById[productId], callback, 1))
            }
        }
        DelayedTasks.post(MultiTaskRunnable(this, loadedRunnable, 0))
    }

    fun talentStartV2() {
        // The request runs inside a launched coroutine, so talentStartV2 returns at once and gives
        // its caller no result.
        FlowLaunchers.launchInScope(this) {
            val token = CurrentUserHelper.currentToken.toString()
            val request = TalentStartV2Request(token, "26")
            executeHttp {
                ApiProvider.service.talentStartV2(request)
            }
        }
    }
}
