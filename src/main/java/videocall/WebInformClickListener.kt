/*
 * Opens a web page in a WebViewActivity with the Trans style. It adds the current token, the app
 * language, an appid value and the activity user's uid as parameters. A new launcher is built for
 * each accepted click, at most one per 500 ms per view. It opens from the application's current
 * activity rather than from this activity.
 */
package videocall

import android.view.View
import util.AppLogHolder
import app.main.CurrentUserHelper
import app.telvebex.android.base.JoinApplication
import app.telvebex.android.ui.videocall.VideoCallActivity
import app.telvebex.android.ui.webview.WebLauncher
import app.telvebex.android.ui.webview.WebViewActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import java.util.HashMap

class WebInformClickListener(
    val view: View,
    val activity: VideoCallActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        runCatching {
            val clickTime = System.currentTimeMillis()
            val lastClickTime = v.getTag(R.id.click_timestamp) as? Long ?: 0L
            if (clickTime - lastClickTime > 500) {
                v.setTag(R.id.click_timestamp, clickTime)

                val launcher = WebLauncher("https://support.example/inform")
                // The token is read at click time, not when the listener is created.
                val t = CurrentUserHelper.currentToken
                // The parameter map is created lazily before each entry is added
                if (launcher.params == null) {
                    launcher.params = HashMap()
                }
                launcher.params!!.put("token", t)
                val lang = AppLogHolder.getLanguage()
                if (launcher.params == null) {
                    launcher.params = HashMap()
                }
                launcher.params!!.put("lang", lang)
                if (launcher.params == null) {
                    launcher.params = HashMap()
                }
                launcher.params!!.put("appid", "YOUR_APP_ID")
                // The uid is converted with toString before being stored like the other
                // parameters.
                val uid = activity.user.uid.toString()
                if (launcher.params == null) {
                    launcher.params = HashMap()
                }
                launcher.params!!.put("uid", uid)
                // If JoinApplication.instance is null, !! throws and runCatching records the
                // exception, so no page opens.
                launcher.activity = JoinApplication.instance!!.getCurrentActivity()
                launcher.style = WebViewActivity.Style.Trans
                launcher.open()
            }
        }.onFailure { ex ->
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }
}
