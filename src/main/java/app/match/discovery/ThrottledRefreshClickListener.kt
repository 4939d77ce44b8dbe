/*
 * A click listener that reports the click to the tracker, then calls sendText on the panel at most
 * once per 500 ms for each view. It keeps the last accepted time in the click_timestamp tag and
 * sends exceptions to Crashlytics.
 */
package app.match.discovery

import android.view.View

import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

internal class ThrottledRefreshClickListener(private val view: View, private val target: DiscoverPanel) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        runCatching {
            val currentTime = System.currentTimeMillis()
            // A missing tag counts as 0, so the first click passes.
            val lastClickTime = (v.getTag(R.id.click_timestamp) as? Long) ?: 0L
            if (currentTime - lastClickTime > 500) {
                v.setTag(R.id.click_timestamp, currentTime)
                target.sendText()
            }
        }.onFailure { FirebaseCrashlytics.getInstance().recordException(it) }
    }
}
