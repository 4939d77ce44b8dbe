/*
 * Submits the edited profile. After the 500 ms debounce, it shows the activity's loading state and
 * launches ProfileSubmitLambda on the activity's view model.
 */
package settings

import android.view.View
import app.telvebex.android.ui.setting.EditProfileActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import cb.FlowLaunchers

class SaveProfileClickListener(val view: View, val activity: EditProfileActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        Tracker.onClick(view)
        runCatching {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = view.getTag(R.id.click_timestamp) as? Long ?: 0L
            if (currentTime - lastClickTime > 500) {
                view.setTag(R.id.click_timestamp, currentTime)
                // Loading is shown before the submit is launched, so it is already visible while
                // the request runs.
                activity.showLoading()
                val viewModel = activity.viewModel
                // The debounce keeps a double tap from launching two submits.
                FlowLaunchers.launch(viewModel, ProfileSubmitLambda(viewModel, null))
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
