package popup

import android.app.Activity
import app.telvebex.android.subassembly.ads.AdsManager
import app.telvebex.android.ui.mian.MainActivity
import com.ironsource.mediationsdk.sdk.InitializationListener

/** Banners may load once mediation is up; the main screen then shows its bottom banner. */
class AdsInitListener(private val activity: Activity) : InitializationListener {
    override fun onInitializationComplete() {
        AdsManager.bannerEnabled = true
        activity.runOnUiThread { (activity as? MainActivity)?.updateAdBanner() }
        AdsManager.logger.debug("IronSource ads init")
    }
}
