/*
 * Sends requests through an OkHttp client whose chain runs SignInterceptor and then Capture, so
 * the test sees the request after signing and nothing reaches a network. A POST carrying a Sign
 * header must leave with a Sign value from SecureUtil.signature and with a Version header, and its
 * body must be unchanged. A request without the header must carry neither header.
 */
package network

import android.app.Application
import app.telvebex.android.network.SecureUtil
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInterceptorTest {

    /** Takes the request as the server would get it, and answers without a network. */
    private class Capture : Interceptor {
        /**
         * Set by the latest intercept call and null until a request passes through.
         */
        var request: Request? = null

        override fun intercept(chain: Interceptor.Chain): Response {
            request = chain.request()
            // proceed is never called, so Capture ends the chain with a fixed 200 reply whose body
            // is empty JSON.
            return Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                .message("OK").body("{}".toResponseBody()).build()
        }
    }

    private fun send(builder: Request.Builder): Request {
        val capture = Capture()
        // SignInterceptor is added first, so Capture receives its output. close releases the
        // response.
        OkHttpClient.Builder().addInterceptor(SignInterceptor()).addInterceptor(capture).build()
            .newCall(builder.build()).execute().close()
        return capture.request!!
    }

    @Test
    fun signedPostCarriesTheSignatureOfItsBody() {
        val body = """{"uid":7}"""
        val sent = send(
            Request.Builder().url("http://127.0.0.1/Account/login").header("Sign", "Sign")
                .post(body.toRequestBody("application/json".toMediaType()))
        )
        // The expected signature uses the app.sign.secret property or its fallback. The assertion
        // holds only if SignInterceptor signs with the same value.
        val secret = System.getProperty("app.sign.secret", "YOUR_SIGN_SECRET")
        // The signed text is the body followed directly by the Version value, for example
        // {"uid":7} then 208,Android,1.2.8.
        assertEquals(SecureUtil.signature(body + "208,Android,1.2.8", secret), sent.header("Sign"))
        assertEquals("208,Android,1.2.8", sent.header("Version"))
        // Reading the body back confirms that signing left it byte for byte unchanged.
        val buffer = Buffer()
        sent.body!!.writeTo(buffer)
        assertEquals(body, buffer.readUtf8())
    }

    @Test
    fun requestWithoutSignHeaderIsNotSigned() {
        val sent = send(
            Request.Builder().url("http://127.0.0.1/Account/info")
                .post("{}".toRequestBody("application/json".toMediaType()))
        )
        // Without the Sign header on the way in, neither Sign nor Version is added.
        assertNull(sent.header("Sign"))
        assertNull(sent.header("Version"))
    }
}
