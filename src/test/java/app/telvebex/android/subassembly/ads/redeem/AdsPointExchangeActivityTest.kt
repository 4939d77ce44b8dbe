/*
 * Opens AdsPointExchangeActivity for a guest whose ad points are set on the server record, then
 * taps the first product row. It checks the outcomes for confirming with enough points, having too
 * few, and the free-coins dialog. me() reads the current user's server record, so point and coin
 * totals are asserted on the backend.
 */
package app.telvebex.android.subassembly.ads.redeem

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ConfirmDialog
import app.main.CurrentUserHelper
import app.telvebex.android.subassembly.ads.AdsManager
import app.telvebex.android.subassembly.ads.AdsProgressDialog
import app.telvebex.android.subassembly.ads.BannerContent
import com.telvebex.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.BackendTest
import testsupport.TestApp
import java.time.Duration

/** The ad points page: balance and products from the backend, exchanging points for coins. */
@RunWith(RobolectricTestRunner::class)
class AdsPointExchangeActivityTest : BackendTest() {

    /**
     * The !! fails the test if the server has no record for the current uid.
     */
    private fun me() = TestApp.server!!.s.users[CurrentUserHelper.getUid()]!!

    /** Opens the points page for a guest holding [points] ad points, once its products and balance are shown. */
    private fun openPoints(points: Int): AdsPointExchangeActivity {
        TestApp.loginAsGuest()
        // The points are set on the server before the page opens, so the page's first load shows
        // them.
        me().p.addProperty("score", points)
        val page = Robolectric.buildActivity(AdsPointExchangeActivity::class.java, Intent().putExtra("source", "me")).setup().get()
        // Two items means the header plus one product row.
        TestApp.idleUntil { page.adapter!!.itemCount == 2 && page.headBinding!!.pointCount.text.toString() == "$points" }
        return page
    }

    /** Taps "redeem" on the first product row (row 0 is the header). */
    private fun redeemFirst(page: AdsPointExchangeActivity) {
        val list = page.findViewById<RecyclerView>(R.id.rv_point_exchange)!!
        // An exact height of 5000 lays out every row, so child 1 exists to tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        list.getChildAt(1).findViewById<View>(R.id.ll_redeem_buy)!!.performClick()
    }

    @Test
    fun pointsBuyCoinsAfterConfirming() {
        val page = openPoints(300)
        val coins = me().money()
        redeemFirst(page)
        TestApp.idleUntil { page.supportFragmentManager.fragments.any { it is ConfirmDialog && it.view != null } }
        val confirm = page.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        confirm.view!!.findViewById<View>(R.id.commit_btn)!!.performClick()
        TestApp.idleUntil { page.supportFragmentManager.fragments.any { it is BannerContent } }
        // Points go from 300 to 250 and coins rise by 10, so the first product costs 50 points for
        // 10 coins.
        assertEquals(250, me().p.get("score").asInt)
        assertEquals(coins + 10, me().money())
    }

    @Test
    fun tooFewPointsOffersAnAdInstead() {
        // 30 points is below the 50 the first product costs. No points are spent, and
        // AdsNoEnoughDialog is shown instead.
        val page = openPoints(30)
        TestApp.idleUntil { app.telvebex.android.subassembly.ads.AdsManager.adConfig != null }
        redeemFirst(page)
        TestApp.idleUntil { page.supportFragmentManager.fragments.any { it is AdsNoEnoughDialog } }
        assertEquals(30, me().p.get("score").asInt)
    }

    /** The free-coins block opens the ad progress dialog; its watch button's ripple grows once laid out. */
    @Test
    fun freeCoinsBlockOpensTheProgressDialog() {
        val page = openPoints(30)
        TestApp.idleUntil { AdsManager.adConfig != null }
        page.headBinding!!.layoutAds.root.performClick()
        var dialog: AdsProgressDialog? = null
        TestApp.idleUntil { dialog = page.supportFragmentManager.fragments.filterIsInstance<AdsProgressDialog>().firstOrNull { it.view != null }; dialog != null }
        val layer = dialog!!.binding.llWatch.layerView
        // Advances the looper 100 ms per poll until the ripple layer's scaleX is above 1.
        TestApp.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); layer.scaleX > 1f }
    }
}
