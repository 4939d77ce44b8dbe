/*
 * Bridge method that answers with code 1, "ok" and the current user's web base info; with no
 * current user the data is null but the code stays 1.
 */
package app.webbridge

import bridge.WebMethod
import bridgecontext.WebContext
import bridgeparams.WebParams
import app.main.CurrentUserHelper
import util.DelayedTasks

class CurrentUserBaseInfoMethod(type: String) : WebMethod() {
    override fun name(): String {
        return "getCurrentUserBaseInfo"
    }

    override fun paramsType(): Class<out WebParams> {
        return WebParams::class.java
    }

    override fun handle(context: WebContext, params: WebParams, callback: WebMethod.Callback) {
        DelayedTasks.run {
            callback.complete(
                JsonResult(1, "ok", CurrentUserHelper.currentUser?.getWebBaseUserInfo())
            )
        }
    }
}
