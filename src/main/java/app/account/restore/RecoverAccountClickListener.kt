/*
 * Submits the account-restore request when the restore button is clicked, accepting at most one
 * click per 500 ms. It sends an analytics event, then inside viewModel.launchSync runs a
 * RestoreAccountCoroutine built from the activity's token through the view model's repository. The
 * parsed result goes to RestoreSuccessHandler or RestoreFailureHandler, which post true or false
 * to restoreResult, so the outcome arrives there rather than in this listener.
 */
package app.account.restore

import android.view.View
import analytics.EventBuilder
import app.telvebex.android.ui.account.restore.RestoreAccountActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import cb.simpleParseData
import cb.launchSync
import login.RestoreAccountCoroutine

class RecoverAccountClickListener(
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

                // 埋点: 恢复账号按钮点击
                EventBuilder("RECOVER_ACCOUNT_SUBMIT").dispatch()

                val viewModel = activity.viewModel
                // The token is read at click time, so each submission uses the activity's current
                // value.
                val token = activity.token

                viewModel.launchSync {
                    val repository = viewModel.repository
                    val coroutine = RestoreAccountCoroutine(token, repository, null)
                    repository.executeHttp(coroutine)
                        .simpleParseData {
                            onSuccess = RestoreSuccessHandler(viewModel)
                            onError = RestoreFailureHandler(viewModel)
                        }
                }
            }
        } catch (t: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }
}
