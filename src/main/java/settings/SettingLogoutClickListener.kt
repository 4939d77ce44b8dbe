/*
 * Asks for logout confirmation when the view is clicked in settings: it logs the click, then shows
 * a dialog with the logout title and tips, confirm and default cancel buttons, and
 * LogoutActionHandler as the callback. Clicks within 500 ms of the last accepted one are dropped,
 * so a double tap shows one dialog.
 */
package settings

import android.view.View
import app.dialog.ConfirmDialog
import app.telvebex.android.ui.setting.SettingActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class SettingLogoutClickListener internal constructor(internal val view: View, private val activity: SettingActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        runCatching {
            val current = System.currentTimeMillis()
            val last = v.getTag(R.id.click_timestamp) as? Long ?: 0L
            if (current - last > 500) {
                v.setTag(R.id.click_timestamp, current)
                val dialog = ConfirmDialog()
                dialog.setMsgTextRes(R.string.settings_logout)
                dialog.setDescTextRes(R.string.logout_pop_tips)
                dialog.setConfirmTextRes(R.string.string_confirm)
                dialog.setDefaultCancelText()
                dialog.callback = LogoutActionHandler(activity)
                dialog.showSafely(activity.supportFragmentManager)
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
