/*
 * Bridge method showGirlProfile. It declares ProfileParams as its parameter class and defers the
 * work to showProfile, passing the params, the callback and a lambda that opens the profile screen
 * for a given user.
 */
package app.webbridge

import app.telvebex.android.base.ActivityIntentBuilder
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.base.JoinApplication
import app.telvebex.android.ui.profile.ProfileActivity
import bridge.WebMethod
import bridgecontext.WebContext
import bridgeparams.WebParams
import com.database.repository.model.request.User
import util.JsonUtils
import util.DelayedTasks

class ShowGirlProfileMethod : WebMethod() {
    override fun name(): String {
        return "showGirlProfile"
    }

    override fun paramsType(): Class<out WebParams?> {
        return ProfileParams::class.java
    }

    override fun handle(
        context: WebContext,
        params: WebParams,
        callback: WebMethod.Callback
    ) {
        DelayedTasks.run {
            // The lambda starts ProfileActivity with source "web" and the user serialized to JSON,
            // launched from the current activity, which must be a BaseActivity.
            showProfile(params, { user: User? ->
                val builder = ActivityIntentBuilder()
                builder.targetClass = ProfileActivity::class.java
                builder.putExtra("source", "web")
                builder.putExtra("user", JsonUtils.toJson(user))
                builder.startActivity(
                    JoinApplication.instance!!.getCurrentActivity() as BaseActivity
                )
            }, callback)
        }
    }
}
