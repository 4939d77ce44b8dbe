/*
 * Counts down on the discovery panel's close button and then arms it. Each tick writes the
 * remaining seconds as the button text. On finish the text is cleared, the close icon is set, and
 * a click listener is attached that calls onQuitMatching on the panel's listener, ignoring taps
 * under 500 ms apart.
 */
package app.match.discovery

import android.os.CountDownTimer
import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class CloseButtonTimer(private val panel: DiscoverPanel, ms: Long) :
    CountDownTimer(ms, 1000) {
    override fun onFinish() {
        panel.binding?.closeButton?.let { view ->
            view.setOnClickListener(CloseClickListener(view, panel))
            view.setBackgroundResource(R.drawable.icon_discovery_close)
            view.text = ""
        }
    }

    override fun onTick(p0: Long) {
        // Integer division gives whole seconds, so 4999 ms left shows "4"; a null binding skips
        // the update.
        panel.binding?.closeButton?.text = "${p0.div(1000)}"
    }

    class CloseClickListener(private val view: View, private val panel: DiscoverPanel) :
        View.OnClickListener {
        override fun onClick(p0: View) {
            Tracker.onClick(p0)
            runCatching {
                val ts = System.currentTimeMillis()
                val lastClickTs = p0.getTag(R.id.click_timestamp) as? Long
                // Ignore repeated taps within 500 ms
                if (ts - (lastClickTs ?: 0L) > 500L) {
                    p0.setTag(R.id.click_timestamp, ts)
                    panel.onClickListener.onQuitMatching()
                }
            }.onFailure {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }
}
