package app.telvebex.android.subassembly.ads.redeem

import android.view.View
import app.telvebex.android.subassembly.ads.AdsManager
import com.bytedance.applog.tracker.Tracker

/** The free-coins block on the points page opens the ad progress dialog. */
class AdsEntryClickListener(private val view: View) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        AdsManager.showScreenAdDialog("points_page", false)
    }
}
