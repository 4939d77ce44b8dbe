package app.webbridge

import bridge.WebMethod
import bridgecontext.WebContext
import bridgeparams.WebParams
import com.database.repository.model.request.User
import scheduler.DelayedTasks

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
                JsonResult(1, "ok", User.currentUser())
            )
        }
    }
}
