/*
 * Opens a web page in a transparent WebViewActivity. The token, language, app id and chat user's
 * uid are passed as extra parameters. The page is launched from the application's current
 * activity. It returns true, so a caller that treats it as a listener sees the event as consumed.
 */
package app.telvebex.android.ui.mian.chat

import android.view.View
import app.telvebex.android.base.JoinApplication
import app.telvebex.android.ui.webview.WebLauncher
import app.telvebex.android.ui.webview.WebViewActivity
import util.AppLogHolder
import app.main.CurrentUserHelper

class WebViewOpener(
    private val activity: MessageActivity
) : (View) -> Boolean {

    override fun invoke(view: View): Boolean {
        val launcher = WebLauncher("https://support.example/inform")
        val token = CurrentUserHelper.currentToken
        // extraParams is checked for null before each put, so every entry works whether or not
        // WebLauncher starts with a map. After the first map is created, the later checks do
        // nothing.
        if (launcher.extraParams == null) {
            launcher.extraParams = HashMap()
        }
        launcher.extraParams!!["token"] = token
        val language = AppLogHolder.getLanguage()
        if (launcher.extraParams == null) {
            launcher.extraParams = HashMap()
        }
        launcher.extraParams!!["lang"] = language
        if (launcher.extraParams == null) {
            launcher.extraParams = HashMap()
        }
        launcher.extraParams!!["appid"] = "YOUR_APP_ID"
        val uid = activity.user.uid.toString()
        if (launcher.extraParams == null) {
            launcher.extraParams = HashMap()
        }
        launcher.extraParams!!["uid"] = uid
        // This launches from whatever activity the application reports as current, not necessarily
        // the MessageActivity. The `!!` throws if JoinApplication.instance is null.
        launcher.activity = JoinApplication.instance!!.getCurrentActivity()
        launcher.style = WebViewActivity.Style.Trans
        launcher.open()
        return true
    }
}
