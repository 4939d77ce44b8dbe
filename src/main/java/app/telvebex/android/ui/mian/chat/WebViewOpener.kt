package app.telvebex.android.ui.mian.chat

import android.view.View
import app.telvebex.android.base.JoinApplication
import app.telvebex.android.ui.webview.WebLauncher
import app.telvebex.android.ui.webview.WebViewActivity
import locale.AppLogHolder
import app.main.CurrentUserHelper

class WebViewOpener(
    private val activity: MessageActivity
) : (View) -> Boolean {

    override fun invoke(view: View): Boolean {
        val launcher = WebLauncher("https://support.example/inform")
        val token = CurrentUserHelper.token
        // params may start out null, so each put is preceded by a check that creates the map.
        if (launcher.params == null) {
            launcher.params = HashMap()
        }
        launcher.params!!["token"] = token
        val language = AppLogHolder.currentLanguage()
        if (launcher.params == null) {
            launcher.params = HashMap()
        }
        launcher.params!!["lang"] = language
        if (launcher.params == null) {
            launcher.params = HashMap()
        }
        launcher.params!!["appid"] = "YOUR_APP_ID"
        val uid = activity.user.uid.toString()
        if (launcher.params == null) {
            launcher.params = HashMap()
        }
        launcher.params!!["uid"] = uid
        // Opens from the application's current activity, not this one; throws if the application
        // instance is null.
        launcher.activity = JoinApplication.instance!!.currentActivity
        launcher.style = WebViewActivity.Style.Trans
        launcher.open()
        // Always returns true, whatever the launcher does.
        return true
    }
}
