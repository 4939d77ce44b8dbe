/*
 * Selects a language row on tap. A 500 ms debounce is kept through a timestamp tag on the view. An
 * accepted tap writes its position into LanguageAdapter.selectedPosition and rebinds all rows, and
 * any error is sent to Crashlytics.
 */
package language

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R.id as ViewId

internal class LanguageItemClickListener(
    private val view: View,
    private val adapter: LanguageAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        runCatching {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = v.getTag(ViewId.click_timestamp) as? Long ?: 0L
            
            // After an accepted tap at 1000 ms, a tap at 1400 is dropped and one at 1501 is
            // accepted; the stored time advances only on accepted taps.
            if (currentTime - lastClickTime > 500L) { // 500ms防抖
                v.setTag(ViewId.click_timestamp, currentTime)
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
