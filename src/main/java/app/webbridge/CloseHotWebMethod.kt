/*
 * Bridge method closeHotWeb: inside DelayedTasks.run it reports success with code 1 and then
 * finishes the hosting activity.
 */
package app.webbridge

import android.app.Activity
import bridge.WebMethod
import bridgecontext.WebContext
import bridgeparams.WebParams
import util.DelayedTasks

class CloseHotWebMethod : WebMethod() {
    override fun name(): String {
        return "closeHotWeb"
    }

    override fun paramsType(): Class<out WebParams> {
        return WebParams::class.java
    }

    override fun handle(context: WebContext, params: WebParams, callback: WebMethod.Callback) {
        DelayedTasks.run {
            callback.complete(JsonResult(1))
            // envContext must be an Activity; the callback has already completed before this cast
            // runs.
            val activity: Activity = context.envContext as Activity
            activity.finish()
        }
    }
}
