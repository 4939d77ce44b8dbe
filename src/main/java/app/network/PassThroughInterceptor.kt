/*
 * Forwards each request unchanged and returns the downstream response.
 */
package app.network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class PassThroughInterceptor(context: Context) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    return chain.proceed(chain.request())
  }
}
