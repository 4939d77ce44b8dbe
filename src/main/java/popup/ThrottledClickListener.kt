/*
 * Drops repeated taps that come within 500 ms. The last accepted time is kept in the clicked
 * view's tag, so it survives rebinding with a new listener. Accepted taps go to the adapter's
 * listener. Any exception is reported to Crashlytics instead of being thrown.
 */
package popup

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class ThrottledClickListener(private val view: View, private val adapter: ButtonAdapter, private val item: CommonBtnBean, private val position: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        runCatching {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = v.getTag(R.id.click_timestamp) as? Long ?: 0L
            // Example: after a tap accepted at 1000 ms, a tap at 1500 is dropped and one at 1501
            // passes.
            if (currentTime - lastClickTime > 500L) {
                v.setTag(R.id.click_timestamp, currentTime)
                adapter.listener?.onButtonClick(item, position)
            }
        }.onFailure { throwable ->
            // 将异常上报给 Firebase Crashlytics
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }
}
