/*
 * Answers the page's getAppInfo call at once with code 1 and a map of the fixed app id and version
 * strings plus AppLogHolder's language.
 */
package bridge

import app.webbridge.JsonResult
import bridgecontext.WebContext
import bridgeparams.WebParams
import util.AppLogHolder

/** getAppInfo: the app id, version and language. */
class GetAppInfoMethod : WebMethod() {
    override fun name() = "getAppInfo"

    override fun paramsType(): Class<out WebParams> = WebParams::class.java

    override fun handle(context: WebContext, params: WebParams, callback: Callback) {
        callback.complete(JsonResult(1, "ok", mapOf("app_id" to "202", "version" to "1.2.8", "language" to AppLogHolder.getLanguage())))
    }
}
