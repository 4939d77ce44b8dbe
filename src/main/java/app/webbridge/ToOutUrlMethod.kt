/*
 * Bridge method toOutUrl: declares UrlParams and forwards the environment context, the raw params
 * and the callback to toOutUrl inside DelayedTasks.run.
 */
package app.webbridge

import bridge.WebMethod
import bridgecontext.WebContext
import bridgeparams.WebParams
import util.DelayedTasks

class ToOutUrlMethod : WebMethod() {
    override fun name(): String {
        return "toOutUrl"
    }

    override fun paramsType(): Class<out WebParams> {
        return UrlParams::class.java
    }

    override fun handle(context: WebContext, params: WebParams, callback: WebMethod.Callback) {
        DelayedTasks.run {
            toOutUrl(context.envContext, params, callback)
        }
    }
}
