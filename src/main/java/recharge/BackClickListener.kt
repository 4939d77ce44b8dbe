/*
 * Handles a back click on the store screen. A click within 500 ms of the last accepted click on
 * the same view is ignored, and an accepted click finishes the hosting activity unless that
 * activity is MainActivity. Any exception is reported to Crashlytics instead of being thrown.
 */
package recharge

import android.view.View
import app.telvebex.android.subassembly.billing.ui.StoreFragment
import app.telvebex.android.ui.mian.MainActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class BackClickListener(val view: View, val fragment: StoreFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        Tracker.onClick(view)
        try {
            val currentTimeStamp = System.currentTimeMillis()
            // The time of the last accepted click is kept in the view's tag, so the debounce state
            // stays with the view itself.
            val lastTimeStamp = view.getTag(R.id.click_timestamp) as? Long ?: 0L
            if (currentTimeStamp - lastTimeStamp > 500) {
                view.setTag(R.id.click_timestamp, currentTimeStamp)

                if (fragment.activity !is MainActivity) {
                    fragment.activity?.finish()
                }
            }

        } catch (throwable: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }
}
