/*
 * Repository whose ApiService is taken from ApiProvider on the first getApiService call and reused
 * afterwards. The token-stamping extension functions reach the network through it.
 */
package app.store

import network.ApiProvider
import app.network.response.ApiResponse
import app.payment.AllProductsResponse
import app.payment.PlatformRequest
import app.telvebex.android.network.ApiService
import cb.BaseRepository
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class PayRepository : BaseRepository() {

    private val apiServiceLazy: Lazy<ApiService> = lazy {
        ApiProvider.service
    }

    fun getApiService(): ApiService = apiServiceLazy.value

    /**
     * Runs getAllProducts inside BaseRepository's executeHttp and casts its untyped result to
     * ApiResponse<AllProductsResponse>.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchAllProducts(request: PlatformRequest) =
        executeHttp { getAllProducts(request) as ApiResponse<AllProductsResponse> }

    companion object {
        /**
         * Shared by every instance; its one thread runs submitted tasks one at a time, in the
         * order they arrive.
         */
        val requestExecutor: Executor = Executors.newSingleThreadExecutor()
    }
}
