/*
 * Holds a single lazily built Retrofit ApiService. It uses the client from the inherited holder, a
 * Gson converter, and a base URL read from a system property with a default.
 */
package network

import app.telvebex.android.network.ApiService
import cb.HttpClientHolder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiProvider : HttpClientHolder() {
    private object ApiServiceFactory : () -> ApiService {
        override fun invoke(): ApiService {
            return Retrofit.Builder()
                .client(ApiProvider.client.value)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .build()
                .create(ApiService::class.java)
        }
    }

    /** The backend's base URL, from the app.api.url setting. */
    @JvmStatic
    val baseUrl: String
        get() = System.getProperty("app.api.url", "https://api.service.example/api/")

    /**
     * Built on first access to service and reused after; lazy's default mode synchronizes that
     * first build.
     */
    private val serviceLazy = lazy(ApiServiceFactory)

    val service: ApiService
        get() {
            return serviceLazy.value
        }
}
