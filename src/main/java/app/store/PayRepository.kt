package app.store

import network.ApiProvider
import app.telvebex.android.network.ApiService
import cb.BaseRepository

class PayRepository : BaseRepository() {

    /**
     * The service is fetched from ApiProvider once, on first use, then reused.
     */
    private val apiServiceLazy: Lazy<ApiService> = lazy {
        ApiProvider.instance.getService()
    }

    fun getApiService(): ApiService = apiServiceLazy.value
}
