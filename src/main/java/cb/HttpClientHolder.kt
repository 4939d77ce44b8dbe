package cb

import app.telvebex.android.base.JoinApplication
import bd.b_2
import oc.z_2
import network.SignInterceptor
import app.network.PassThroughInterceptor
import java.util.concurrent.TimeUnit

abstract class HttpClientHolder {

    /**
     * Built once on first access. Interceptors run in the order added, and
     * JoinApplication.instance must already be set.
     */
    val client: Lazy<z_2> = lazy {
        val builder = z_2.a_2()
        val interceptor = b_2()
        interceptor.b = 1
        builder.c_4.add(interceptor)
        builder.b(5L, TimeUnit.SECONDS)
        builder.c_4.add(SignInterceptor())
        builder.c_4.add(PassThroughInterceptor(JoinApplication.instance!!))
        z_2(builder)
    }
}
