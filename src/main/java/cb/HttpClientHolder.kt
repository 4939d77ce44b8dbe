/*
 * Gives each subclass instance one OkHttpClient, built on the first read of client, with BASIC
 * logging, a five-second connect timeout, and then signing and pass-through interceptors.
 */
package cb

import app.telvebex.android.base.JoinApplication
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import network.SignInterceptor
import app.network.PassThroughInterceptor
import java.util.concurrent.TimeUnit

abstract class HttpClientHolder {

    val client: Lazy<OkHttpClient> = lazy {
        val builder = OkHttpClient.Builder()
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BASIC
        builder.interceptors().add(interceptor)
        builder.connectTimeout(5L, TimeUnit.SECONDS)
        builder.interceptors().add(SignInterceptor())
        // The application instance must be set before client is first read, or this line throws.
        builder.interceptors().add(PassThroughInterceptor(JoinApplication.instance!!))
        builder.build()
    }
}
