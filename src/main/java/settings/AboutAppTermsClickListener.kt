/*
 * Opens the terms page in WebViewActivity, with its title read through AppHolder.mContext and its
 * address passed under LOAD_URL, followed by a right-to-left slide transition.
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

internal class AboutAppTermsClickListener(
    private val view: View,
    private val activity: AboutAppActivity,
) : View.OnClickListener {

    override fun onClick(view: View) {
        Tracker.onClick(view)
        runCatching {
            val currentTime = System.currentTimeMillis()
            // The stamp is tagged on the view itself, so any listener reading R.id.click_timestamp
            // on the same view shares this debounce window.
            val lastTime = view.getTag(R.id.click_timestamp) as? Long ?: 0L

            // Ignore repeated clicks within 500 ms
            if (currentTime - lastTime > 500L) {
                view.setTag(R.id.click_timestamp, currentTime)

                val i = Intent(activity, WebViewActivity::class.java)
                i.putExtra("TITLE_TEXT", AppHolder.mContext.getString(R.string.aboutapp_terms))
                i.putExtra("LOAD_URL", "https://www.app.example/eula.html")
                // overridePendingTransition has to come right after startActivity to apply to this
                // launch.
                activity.startActivity(i)
                activity.overridePendingTransition(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                )
            }
        }.onFailure { FirebaseCrashlytics.getInstance().recordException(it) }
    }
}
