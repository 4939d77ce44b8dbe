/*
 * Handles the page's log call by writing its msg at debug level to the "hfWeb" logger, then
 * answering with code 1.
 */
package bridge

import app.webbridge.JsonResult
import bridgecontext.WebContext
import bridgeparams.WebParams
import org.slf4j.LoggerFactory

/** log: writes the page's message to the app log. */
class LogMethod : WebMethod() {
    private val logger = LoggerFactory.getLogger("hfWeb")

    override fun name() = "log"

    override fun paramsType(): Class<out WebParams> = Params::class.java

    override fun handle(context: WebContext, params: WebParams, callback: Callback) {
        // A null msg is printed as "null" by the placeholder format, and the call still answers
        // success.
        logger.debug("{}", (params as Params).msg)
        callback.complete(JsonResult(1, "ok"))
    }

    class Params : WebParams() {
        val msg: String? = null
    }
}
