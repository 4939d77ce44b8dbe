/*
 * Opens the privacy page in WebViewActivity when tapped, passing a title and a page address as
 * extras, then plays a slide-in transition. The tap is debounced through a timestamp tag stored on
 * the view, and exceptions are recorded to Crashlytics rather than thrown.
 */
package settings

import android.content.Intent
import android.view.View
import app.entry.AppHolder
import app.telvebex.android.ui.setting.AboutAppActivity
import app.telvebex.android.ui.webview.WebViewActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

internal class AboutAppPrivacyClickListener(
    private val view: View,
    private val activity: AboutAppActivity,
) : View.OnClickListener {

    override fun onClick(view: View) {
        Tracker.onClick(view)
        runCatching {
            val currentTime = System.currentTimeMillis()
            val lastTime = view.getTag(R.id.click_timestamp) as? Long ?: 0L

            // Ignore repeated clicks within 500 ms
            if (currentTime - lastTime > 500L) {
                // Only accepted taps refresh the stamp: with taps at 1000 and 1300 ms the second
                // is dropped, and one at 1600 ms passes because 600 > 500.
                view.setTag(R.id.click_timestamp, currentTime)

                val i = Intent(activity, WebViewActivity::class.java)
                i.putExtra("TITLE_TEXT", AppHolder.mContext.getString(R.string.aboutapp_privacy))
                i.putExtra("LOAD_URL", "https://www.app.example/privacy.html")
                activity.startActivity(i)
                activity.overridePendingTransition(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                )
            }
        }.onFailure { FirebaseCrashlytics.getInstance().recordException(it) }
    }
}
