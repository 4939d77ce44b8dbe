package network

import app.telvebex.android.network.ApiService
import cb.HttpClientHolder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit service is built once, on first read of service, and shares the client held in
 * clientLazy.
 */
object ApiProvider : HttpClientHolder() {
    private object ApiServiceFactory : () -> ApiService {
        override fun invoke(): ApiService {
            // Retrofit requires the base URL to end in '/'.
            return Retrofit.Builder()
                .client(ApiProvider.client.value)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(System.getProperty("app.api.url", "https://api.service.example/api/"))
                .build()
                .create(ApiService::class.java)
        }
    }

    private val serviceLazy = lazy(ApiServiceFactory)

    val service: ApiService
        get() {
            return serviceLazy.value
        }
}
