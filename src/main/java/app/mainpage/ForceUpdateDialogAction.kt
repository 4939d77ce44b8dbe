/*
 * Opens the forced-update URL from the login response when the user confirms the dialog. It tries
 * a non-browser handler first, then any handler, and reports to Crashlytics if neither can be
 * started.
 */
package app.mainpage

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.dialog.ConfirmDialog
import app.telvebex.android.ui.mian.MainActivity
import com.database.repository.model.request.LoginForceUpdateResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * 强制更新弹窗 点击更新 ActionListener
 *
 * @param [activity] 主页
 * @param [response] 强制更新相关信息
 */
class ForceUpdateDialogAction(
    private val activity: MainActivity,
    private val response: LoginForceUpdateResponse
) :
    ConfirmDialog.ConfirmListenerAdapter() {

    override fun onConfirm(dialog: ConfirmDialog?) {
        val updateUrl: String = response.updateUrl
        activity.logger8.debug("force update url : $updateUrl")
        // ACTION_VIEW on the parsed URL lets the system pick whichever installed app handles that
        // link.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl))
        // 优先交给非浏览器应用处理，失败后再交给任意应用
        intent.setFlags(Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            intent.data = Uri.parse(updateUrl)
            // Replacing the flags drops FLAG_ACTIVITY_REQUIRE_NON_BROWSER so a browser may take
            // the link, while FLAG_ACTIVITY_NEW_TASK is kept.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                activity.startActivity(intent)
            } catch (e2: ActivityNotFoundException) {
                // No activity handled the link in either form; the error is only logged and
                // recorded, and nothing is shown to the user.
                activity.logger8.error("startUpgradeActivity error", e2)
                FirebaseCrashlytics.getInstance().recordException(e2)
            }
        }
    }

    /**
     * Cancelling takes no action here.
     */
    override fun onCancel() {
    }
}
