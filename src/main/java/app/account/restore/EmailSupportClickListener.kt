/*
 * Opens a chooser for emailing support from the restore-account screen, behind the same 500 ms
 * tag-based debounce as the close buttons. The SEND intent carries the recipient, while a mailto:
 * SENDTO selector restricts the candidate apps to email clients.
 */
package app.account.restore

import android.content.Intent
import android.net.Uri
import android.view.View
import app.telvebex.android.ui.account.restore.RestoreAccountActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

/**
 * 恢复账号页 - 调起邮件客户端给客服发送邮件
 */
class EmailSupportClickListener(
    private val view: View,
    private val activity: RestoreAccountActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        try {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = v!!.getTag(R.id.click_timestamp) as? Long ?: 0L
            if (currentTime - lastClickTime > 500) {
                v.setTag(R.id.click_timestamp, currentTime)
                // Failures while building or launching the chooser are discarded here and never
                // reach Crashlytics; only errors outside this block are recorded.
                try {
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse("mailto:")
                    val data = Intent(Intent.ACTION_SEND).apply {
                        putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
                        // Resolution uses the selector instead of the SEND intent itself, so
                        // general share targets are left out.
                        selector = intent
                    }
                    activity.startActivity(Intent.createChooser(data, "Send email"))
                } catch (_: Exception) {
                }
            }
        } catch (t: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }
}
