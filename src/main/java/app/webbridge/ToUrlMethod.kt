/*
 * Bridge method toUrl: declares UrlParams and passes only the params and callback to toUrl inside
 * DelayedTasks.run, with no context argument.
 */
package app.webbridge

import bridge.WebMethod
import bridgecontext.WebContext
import bridgeparams.WebParams
import util.DelayedTasks

class ToUrlMethod : WebMethod() {
    override fun name(): String {
        return "toUrl"
    }

    override fun paramsType(): Class<out WebParams> {
        return UrlParams::class.java
    }

    override fun handle(context: WebContext, params: WebParams, callback: WebMethod.Callback) {
        DelayedTasks.run {
            toUrl(params, callback)
        }
    }
}
