package app.webbridge

import android.app.Activity
import android.content.Context
import app.banner.DeepLinkHandler
import app.system.UserService
import app.telvebex.android.ui.webview.WebLauncher
import bridge.WebMethod
import bridgeparams.WebParams
import com.database.repository.model.request.User

/** Follows a native link from the page shown over [activity]. */
fun toUrl(activity: Activity?, url: String) {
    DeepLinkHandler.handleDeepLink(url)
}

/** Opens the url in the in-app browser. */
fun toUrl(params: WebParams, callback: WebMethod.Callback) {
    WebLauncher.launchUrl((params as UrlParams).url)
    callback.complete(JsonResult(1, "ok"))
}

/** Opens the url in the system browser, with lang and appid, and the token on the app's own host. */
fun toOutUrl(context: Context?, params: WebParams, callback: WebMethod.Callback) {
    TaskRunnable(context, params, callback, 0).run()
}

/** Loads the user of params.id and hands it to [open]. */
fun showProfile(params: WebParams, open: (User?) -> Unit, callback: WebMethod.Callback) {
    UserService.getUser((params as ProfileParams).id.toLong()) { user ->
        open(user)
        callback.complete(JsonResult(1, "ok"))
    }
}
