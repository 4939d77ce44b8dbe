/*
 * Handles the remove tap on a block list row by passing the row's user to the adapter's
 * onUserClick. It uses the same 500 ms tag-based debounce as the settings listeners.
 */
package settings

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.database.repository.model.request.BasicUserResp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class BlockUserClickListener(
    val view: View,
    val adapter: BlockListAdapter,
    val user: BasicUserResp
) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        runCatching {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = v.getTag(R.id.click_timestamp) as? Long ?: 0L
            if (currentTime - lastClickTime > 500) {
                v.setTag(R.id.click_timestamp, currentTime)
                // Does nothing if the adapter was built with a null callback.
                adapter.onUserClick?.invoke(user)
            }
        }.onFailure { error ->
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }
}
