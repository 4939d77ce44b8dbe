/*
 * Hosts a SwipeFragment in root_fragment and keeps a banner ad only while the screen is in the
 * foreground: onResume shows it in fl_ads_banner, and onPause hides it and drops the reference.
 */
package app.telvebex.android.ui.mian.swipe

import android.os.Bundle
import android.view.ViewGroup
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.subassembly.ads.AdsManager
import com.gyf.immersionbar.ImmersionBar
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.telvebex.android.R
import app.swipe.card.SwipeFragment

class SwipeActivity : BaseActivity() {

    /**
     * Holds the banner returned by showBanner. It is cleared in onPause, so after a pause
     * showBanner receives null and supplies a new layout.
     */
    var bannerLayout: IronSourceBannerLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_swipe)
        val swipeFragment = SwipeFragment()
        supportFragmentManager.beginTransaction().apply {
            add(R.id.root_fragment, swipeFragment)
            commit()
        }
    }

    override fun onPause() {
        super.onPause()
        // The !! throws if the layout has no fl_ads_banner container.
        AdsManager.hideBanner(bannerLayout, findViewById<ViewGroup>(R.id.fl_ads_banner)!!)
        bannerLayout = null
    }

    override fun onResume() {
        super.onResume()
        bannerLayout = AdsManager.showBanner(bannerLayout, findViewById<ViewGroup>(R.id.fl_ads_banner)!!, this)
    }

    override fun initImmersionBar() {
        ImmersionBar.u(this).apply {
            // transparent status bar color
            n.c = 0
            p(true)
            d(false)
            h()
        }
    }
}
