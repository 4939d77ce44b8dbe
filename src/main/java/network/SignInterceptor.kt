/*
 * OkHttp interceptor that, when a request carries a non-empty Sign header, adds a Version header
 * and replaces Sign with a signature over the POST body or GET query plus the version string. It
 * then gzips bodies whose request declared Content-Encoding and sets a printable-ASCII User-Agent
 * and an app version header. Finally it logs the full response body and rebuilds the response from
 * it.
 */
package network

import android.os.Build
import android.text.TextUtils
import app.telvebex.android.network.SecureUtil
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealInterceptorChain
import okio.Buffer
import org.slf4j.LoggerFactory

/**
 * 签名，版本，User-Agent 及 response 日志等拦截器
 */
internal class SignInterceptor : Interceptor {
    private val logger = LoggerFactory.getLogger("AppInterceptor")
    private val signKey = System.getProperty("app.sign.secret", "YOUR_SIGN_SECRET")

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast fails for any chain that is not OkHttp's own implementation.
        val realChain = chain as RealInterceptorChain
        val originRequest = chain.request()

        val contentEncoding = originRequest.headers["Sign"]
        val requestBuilder = originRequest.newBuilder()
        val originBody = originRequest.body
        val method = originRequest.method

        try {
            if (contentEncoding?.isEmpty() == false) {
                requestBuilder.header(
                    "Version",
                    "208,Android,1.2.8"
                )

                val buffer = Buffer()
                var signKeyContent = ""
                if (TextUtils.equals(method, "POST")) {
                    if (originBody != null) {
                        originBody.writeTo(buffer)
                        signKeyContent = buffer.readUtf8()

                        // The body is re-created from the read text, so the bytes sent match the
                        // bytes signed.
                        requestBuilder.post(signKeyContent.toRequestBody(originBody.contentType()))
                    }

                } else if (TextUtils.equals(method, "GET")) {
                    // A GET without a query signs only the version string.
                    signKeyContent = originRequest.url.query.orEmpty()
                }
                val finalSignContent =
                    signKeyContent + "208,Android,1.2.8"

                val sign = SecureUtil.signature(finalSignContent, signKey)

                requestBuilder.header("Sign", sign)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val originContentEncode = originRequest.headers["Content-Encoding"]
        if (originBody != null && originContentEncode != null) {
            // Any declared Content-Encoding value is replaced by gzip.
            requestBuilder.header("Content-Encoding", "gzip")
            requestBuilder.method(method, GzipRequestBody(originBody))
        }

        var userAgent = StringBuilder("4 Android v1.2.8/")
            .append(Build.MODEL)
            .toString()
        // 将不可打印的字符替换为 '?'
        val length = userAgent.length
        var i = 0
        while (i < length) {
            val codePoint = userAgent.codePointAt(i)
            // Only code points 32 to 126 pass. For a model name containing é, the prefix before it
            // is copied, and é and every later out-of-range code point become '?'.
            if (codePoint > 31 && codePoint < 127) {
                i += Character.charCount(codePoint)
                continue
            }
            val asciiBuffer = Buffer()
            asciiBuffer.writeUtf8(userAgent, 0, i)
            while (i < length) {
                val current = userAgent.codePointAt(i)
                asciiBuffer.writeUtf8CodePoint(if (current > 31 && current < 127) current else '?'.code)
                i += Character.charCount(current)
            }
            userAgent = asciiBuffer.readUtf8()
            break
        }
        requestBuilder.header("User-Agent", userAgent)
        requestBuilder.header("App-Version-Name", "1.2.8")

        val resp = realChain.proceed(requestBuilder.build())
        // string() reads and closes the original body, so a new body is built from the same text
        // for the caller.
        val bodyString = resp.body!!.string()
        logger.debug(bodyString)

        val responseBody = bodyString.toResponseBody(resp.body!!.contentType())
        val newBuilder = resp.newBuilder()
        return newBuilder.body(responseBody).build()
    }
}
