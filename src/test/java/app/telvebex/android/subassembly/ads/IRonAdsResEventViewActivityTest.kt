/*
 * Runs IRonAdsResEventViewActivity with IronSource's fill flag off and on. It checks the loading,
 * failed and close states, the interstitial page started after the store closes, and the award
 * shown after a watched video. startedAdPage finds the page's intent among started activities, and
 * noFill turns the flag off again after each test.
 */
package app.telvebex.android.subassembly.ads

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.telvebex.android.subassembly.ads.redeem.AdsNoEnoughDialog
import com.ironsource.mediationsdk.IronSource
import org.junit.After
import app.telvebex.android.subassembly.billing.ui.StoreActivity2
import app.telvebex.android.ui.mian.MainActivity
import com.telvebex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.BackendTest
import testsupport.TestApp
import java.time.Duration

/** The ad page: a rewarded video that does not fill, one that fills, and the interstitial page opened after leaving the store. */
@RunWith(RobolectricTestRunner::class)
class IRonAdsResEventViewActivityTest : BackendTest() {

    /**
     * Pops started intents until one targets IRonAdsResEventViewActivity. Robolectric removes each
     * intent it returns, so intents ahead of it are discarded.
     */
    private fun startedAdPage(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Intent? = null
        TestApp.idleUntil {
            app.nextStartedActivity?.takeIf { it.component?.className == IRonAdsResEventViewActivity::class.java.name }
                ?.let { found = it }
            found != null
        }
        return found!!
    }

    @After
    fun noFill() {
        IronSource.fill = false
    }

    @Test
    fun unfilledRewardedVideoShowsLoadFailedAndCloses() {
        // Main runs once to log in and set up, then is stopped, so the ad page is the only screen
        // in front.
        Robolectric.buildActivity(MainActivity::class.java, TestApp.loginAsGuest()).setup().pause().stop()
        val page = Robolectric.buildActivity(IRonAdsResEventViewActivity::class.java, Intent().putExtra("source", "ad_pop"))
            .setup().get()
        assertEquals(page.getString(R.string.tip_for_ad_loading), page.binding.tvTip.text.toString())
        assertEquals(View.VISIBLE, page.binding.progressBar.visibility)
        // With no fill, 15 s of looper time turns the loading tip into the failed tip and shows
        // the reload button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertEquals(page.getString(R.string.tip_for_ad_load_failed), page.binding.tvTip.text.toString())
        assertEquals(View.VISIBLE, page.binding.tvReload.visibility)
        page.binding.ivClose.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun leavingTheStoreOpensTheInterstitialPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java, TestApp.loginAsGuest()).setup()
        // Waits for the ad config before the store visit.
        TestApp.idleUntil { AdsManager.adConfig != null }
        main.pause()
        // The store runs its full lifecycle while Main is paused. Resuming Main afterwards is
        // expected to start the ad page.
        Robolectric.buildActivity(StoreActivity2::class.java).setup().pause().stop().destroy()
        main.resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("leave_gems_store", startedAdPage().getStringExtra("source"))
    }

    /** The ad notice's rewarded video fills; the user watches it, the server credits the points and the award shows them. */
    @Test
    fun watchedNoticeVideoCreditsThePointsAndShowsTheAward() {
        IronSource.fill = true
        val main = Robolectric.buildActivity(MainActivity::class.java, TestApp.loginAsGuest()).setup()
        val user = TestApp.server!!.s.users.values.last()
        // Asks for the result page with source push_ads_top_bar_msg. startedAdPage then picks up
        // the intent it starts.
        AdsManager.openAdResultView(main.get(), "push_ads_top_bar_msg")
        val intent = startedAdPage()
        main.pause()
        val page = Robolectric.buildActivity(IRonAdsResEventViewActivity::class.java, intent).setup()
        // The video plays in the network's own screen over the page; the user comes back to the main screen.
        page.pause()
        main.resume()
        // After a second of looper time with Main resumed, the page must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(page.get().isFinishing)
        var award: AdsNoEnoughDialog? = null
        TestApp.idleUntil {
            award = main.get().supportFragmentManager.fragments.filterIsInstance<AdsNoEnoughDialog>().firstOrNull { it.view != null }
            award != null
        }
        assertEquals("+10", award!!.requireView().findViewById<TextView>(R.id.tv_coins)!!.text.toString())
        // The server's score of 10 matches the "+10" shown in the award.
        assertEquals(10, user.p.get("score").asInt)
    }
}
