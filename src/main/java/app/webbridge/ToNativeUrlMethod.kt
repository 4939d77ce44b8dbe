/*
 * Bridge method toNativeUrl: validates the request in a fixed order, then opens the URL in-app
 * from the current activity. Each failed check completes the callback with code 0 and its own
 * message and stops. Success completes with code 1 only after toUrl returns.
 */
package app.webbridge

import android.text.TextUtils
import app.telvebex.android.base.JoinApplication
import bridge.WebMethod
import bridgecontext.WebContext
import bridgeparams.WebParams
import util.DelayedTasks

class ToNativeUrlMethod : WebMethod() {
    override fun name(): String {
        return "toNativeUrl"
    }

    override fun paramsType(): Class<out WebParams> {
        return UrlParams::class.java
    }

    override fun handle(context: WebContext, params: WebParams, callback: WebMethod.Callback) {
        DelayedTasks.run {
            if (params !is UrlParams) {
                callback.complete(JsonResult(0, "params is null", null))
                return@run
            }
            val url = params.url
            if (TextUtils.isEmpty(url)) {
                callback.complete(JsonResult(0, "url is empty", null))
                return@run
            }
            // For example, a non-empty URL that UrlId.parse maps to UrlType.None is rejected with
            // "url is invalid".
            if (UrlId.parse(url).type == UrlType.None) {
                callback.complete(JsonResult(0, "url is invalid", null))
                return@run
            }
            if (!JoinApplication.instance!!.isForeground()) {
                callback.complete(JsonResult(0, "app is in background", null))
                return@run
            }
            toUrl(JoinApplication.instance!!.getCurrentActivity(), url)
            callback.complete(JsonResult(1, "ok", null))
        }
    }
}
