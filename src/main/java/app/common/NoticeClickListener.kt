/*
 * On tap, records the click with the applog tracker and sends a receive_push_ads_click event
 * tagged with the top-bar source. It then opens the ad result view with that same source.
 */
package app.common

import analytics.EventBuilder
import android.app.Activity
import android.view.View
import app.telvebex.android.subassembly.ads.AdsManager
import com.bytedance.applog.tracker.Tracker

/** Tapping the push-ads notice bar opens the ad notice page. */
class NoticeClickListener(private val view: View, private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        EventBuilder("receive_push_ads_click").put("source", "push_ads_top_bar_msg").dispatch()
        AdsManager.openAdResultView(activity, "push_ads_top_bar_msg")
    }
}
