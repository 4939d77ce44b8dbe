/*
 * Runs MainActivity as a guest against the test backend, IM and ad SDK doubles. The tests cover
 * the tab layout from config, back navigation, TARGET routing, the banner lifecycle, commands
 * pushed by the server, the startup dialogs and the promotion widgets. Most tests go through
 * openMain, which waits until the first fragments are attached so that the pager, currentFragment
 * and the dialogs exist. The two @After methods reset patched seed data and IronSource.fill after
 * every test. The first-recharge test undoes its own seed and billing changes in a finally block.
 */
package app.telvebex.android.ui.mian

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.WindowManager
import app.camera.NetworkReceiver
import app.dialog.ConfirmDialog
import app.dialog.PermissionDialog
import app.main.StoreTab
import app.main.MessageTab
import com.tencent.imsdk.v2.V2TIMManager
import app.mine.MeFragment
import app.tplist.MainListFragment
import app.telvebex.android.subassembly.billing.FirstRechargeDialog
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.telvebex.android.R
import android.widget.TextView
import androidx.core.view.children
import app.main.CurrentUserHelper
import app.telvebex.android.subassembly.ads.BannerContent
import app.telvebex.android.subassembly.ads.redeem.AdsNoEnoughDialog
import backend.BackendServer
import com.ironsource.adqualitysdk.sdk.events.AppSettings
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import recharge.WebRechargeDialog
import testsupport.BackendTest
import testsupport.TestApp
import util.AppPreferences
import java.time.Duration

/** The main screen a guest lands on: its tabs from the backend's config, routing to a tab, and leaving it with back. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : BackendTest() {

    /**
     * Undoes any TestApp.patchSeed call so the next test sees the unpatched config.
     */
    @After
    fun restoreSeed() = TestApp.restoreSeed()

    /**
     * Returns the first attached fragment of type T, which is how dialogs shown as fragments are
     * found. It is null while none is shown.
     */
    private inline fun <reified T> MainActivity.dialog(): T? = supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * requireView throws if the dialog has no view yet, which is why callers wait for
     * dialog().view before clicking.
     */
    private fun MainActivity.click(dialog: ConfirmDialog, id: Int) = dialog.requireView().findViewById<View>(id)!!.performClick()

    private fun openMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, TestApp.loginAsGuest()).setup().get()
        // setup returns before the content fragments attach. Waiting here keeps currentFragment
        // and the startup dialogs available to the tests.
        TestApp.idleUntil { main.supportFragmentManager.fragments.isNotEmpty() }
        return main
    }

    @Test
    fun homeTabsFollowTheConfig() {
        val main = openMain()
        // The order matters, because later tests click tabs by position: index 0 is the waterfall
        // list, 2 is the store and 3 is me.
        assertEquals(listOf("waterfall", "message", "store", "me"), main.binding.tabs.tabItems.map { it.tabName })
        assertTrue(main.currentFragment is MainListFragment)
    }

    @Test
    fun backReturnsToFirstTabThenSecondPressExits() {
        val main = openMain()
        main.binding.tabs.tabItems[3].performClick()
        assertEquals(3, main.binding.pager.currentItem)
        // From tab 3, the first back only switches to tab 0. The second back shows the exit toast
        // and leaves the activity running. Only the third back finishes it.
        main.onBackPressed()
        assertEquals(0, main.binding.pager.currentItem)
        main.onBackPressed()
        assertFalse(main.isFinishing)
        assertEquals(main.getString(R.string.exit_app_toast, main.getString(R.string.app_name)), ShadowToast.getTextOfLatestToast())
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun targetExtraOpensThatTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java, TestApp.loginAsGuest()).setup()
        // newIntent delivers the TARGET extra to the running activity, so the routing happens
        // after creation.
        main.newIntent(Intent().putExtra("TARGET", "me"))
        assertTrue(main.get().currentFragment is MeFragment)
    }

    @After
    fun noFill() {
        // IronSource.fill is shared across tests. Resetting it to false means no banner is filled
        // unless a test turns it on.
        IronSource.fill = false
    }

    @Test
    fun adMediationStartsWithTheUserIdAndCoppaSettingsAndShowsTheBanner() {
        IronSource.fill = true
        val main = openMain()
        // The mediation user id is the current uid as a string. Each metadata key is checked for
        // the exact string value the app sets.
        assertEquals(CurrentUserHelper.getUid().toString(), IronSource.userId)
        assertEquals("false", IronSource.metaData["UnityAds_coppa"])
        assertEquals("0", IronSource.metaData["Pangle_COPPA"])
        assertEquals("false", IronSource.metaData["AdMob_TFUA"])
        // Exactly one banner view must be attached to frameFirst. A count of two would mean the
        // banner was added twice.
        assertEquals(1, main.binding.frameFirst.children.count { it is IronSourceBannerLayout })
    }

    @Test
    fun bottomBannerGoesOnPauseAndComesBackOnResumeOnlyWhenFilled() {
        IronSource.fill = true
        val main = Robolectric.buildActivity(MainActivity::class.java, TestApp.loginAsGuest()).setup()
        val frame = main.get().binding.frameFirst
        assertEquals(1, frame.children.count { it is IronSourceBannerLayout })
        // Pausing removes the banner and resuming adds it back, but only while the mediation
        // reports a fill. With fill turned off before the second resume, no banner returns.
        main.pause()
        assertEquals(0, frame.children.count { it is IronSourceBannerLayout })
        main.resume()
        assertEquals(1, frame.children.count { it is IronSourceBannerLayout })
        main.pause()
        IronSource.fill = false
        main.resume()
        assertEquals(0, frame.children.count { it is IronSourceBannerLayout })
    }

    @Test
    fun rewardCommandFromTheServerShowsThePointsPopup() {
        val main = openMain()
        // The server pushes an IM command into the admin conversation. Its exp of 3 should appear
        // as +3 on the popup.
        TestApp.server!!.command("admin", "conversation", BackendServer.inner("", "{\"exp\":3}", 158, 0))
        TestApp.idleUntil { main.supportFragmentManager.fragments.any { it is BannerContent } }
        val popup = main.supportFragmentManager.fragments.filterIsInstance<BannerContent>().single()
        assertEquals("+3", popup.view!!.findViewById<TextView>(R.id.tv_point_count)!!.text.toString())
    }

    /** An IM command 183 (push-ads points) shows the award dialog with the points and the chances left. */
    @Test
    fun pushAdsPointsCommandShowsTheAwardDialog() {
        val main = openMain()
        TestApp.server!!.command("admin", "conversation", BackendServer.inner("", "{\"reward_points\":5,\"residue_num\":2}", 183, 0))
        // Waits for the dialog's view as well as the dialog itself, since its text fields exist
        // only after inflation.
        TestApp.idleUntil { main.supportFragmentManager.fragments.filterIsInstance<AdsNoEnoughDialog>().singleOrNull()?.view != null }
        val view = main.supportFragmentManager.fragments.filterIsInstance<AdsNoEnoughDialog>().single().view!!
        assertEquals("+5", view.findViewById<TextView>(R.id.tv_coins)!!.text.toString())
        // Only the suffix is checked: the chances text must end with residue_num, here 2.
        assertTrue(view.findViewById<TextView>(R.id.tv_point_chances)!!.text.endsWith("2"))
    }

    /** A host's first message (no face URL, no conversation cached yet) shows the Message tab's unread badge. */
    @Test
    fun hostMessageShowsTheMessageTabBadge() {
        val main = openMain()
        // The badge starts hidden, so its becoming visible shows that the incoming message set it.
        val label = main.binding.tabs.getTabItem(MessageTab.position)!!.binding.label
        assertFalse(label.visibility == View.VISIBLE)
        // The newest user key is the guest just created. The conv_id joins that uid and host 1002
        // with an underscore, for example 5_1002 for uid 5.
        val me = TestApp.server!!.s.users.keys.last()
        val ext = "{\"uid\":1002,\"conv_id\":\"${me}_1002\",\"type\":1,\"id\":\"m1\"}"
        V2TIMManager.receive("h1002", V2TIMManager.getMessageManager().createCustomMessage("Hola".toByteArray(), "private", ext.toByteArray()), false)
        TestApp.idleUntil { label.visibility == View.VISIBLE }
    }

    /** Opening the store tab reports a TalentStartV2 action (26) for the user to the backend. */
    @Test
    fun storeTabReportsTalentStart() {
        val main = openMain()
        main.binding.tabs.tabItems[2].performClick()
        val s = TestApp.server!!.s
        // The server state is shared with the backend thread, so users and talentActions are read
        // under its lock.
        val user = synchronized(s) { s.users.values.last() }
        // Polls under the lock, because the report reaches the server from the app's request on
        // another thread.
        TestApp.idleUntil { synchronized(s) { "26" in user.talentActions } }
    }

    @Test
    fun screenshotsAreBlocked() {
        val flags = openMain().window.attributes.flags
        // FLAG_SECURE on the window keeps its content out of screenshots and screen recordings.
        assertTrue(flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
    }

    @Test
    fun acceptingTermsIsKeptThenCameraAndMicAreAsked() {
        val main = openMain()
        // The terms prompt is the first ConfirmDialog on start. Waiting for its view avoids
        // clicking before it is inflated.
        TestApp.idleUntil { main.dialog<ConfirmDialog>()?.view != null }
        main.click(main.dialog<ConfirmDialog>()!!, R.id.commit_btn)
        TestApp.idleUntil { main.dialog<PermissionDialog>() != null }
        // Accepting must store terms_pop in the default MMKV and lead on to the permission dialog
        // awaited above.
        assertTrue(MMKV.defaultMMKV()!!.getBoolean("terms_pop", false))
    }

    @Test
    fun rejectingTermsFinishes() {
        val main = openMain()
        TestApp.idleUntil { main.dialog<ConfirmDialog>()?.view != null }
        main.click(main.dialog<ConfirmDialog>()!!, R.id.cancel_btn)
        // Cancel finishes the main screen at once, with no idling needed.
        assertTrue(main.isFinishing)
    }

    @Test
    fun forceUpdateOpensUpdateUrl() {
        // flag true with a min_version of 9.9 makes the first ConfirmDialog the update prompt, as
        // the title check below confirms.
        TestApp.patchSeed("config", "control", key = "LOGIN_FORCE_UPDATE",
            json = """{"type": 2, "conf_val": {"flag": true, "update_url": "https://play.example/app", "min_version": "9.9"}}""")
        val main = openMain()
        TestApp.idleUntil { main.dialog<ConfirmDialog>()?.view != null }
        val dialog = main.dialog<ConfirmDialog>()!!
        assertEquals(main.getString(R.string.update_popup_title), dialog.msgText)
        // Clears the activities launched during startup, so the next started activity is the one
        // the update button opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        main.click(dialog, R.id.commit_btn)
        assertEquals("https://play.example/app", TestApp.nextStartedActivity().dataString)
    }

    @Test
    fun ramadanSkinSwapsTabIcons() {
        // Setting the account seed's use_ramadan_skin to 1 turns the skin on.
        TestApp.patchSeed("account", key = "use_ramadan_skin", json = "1")
        val main = openMain()
        val home = main.binding.tabs.tabItems.first { it.tabName == "waterfall" }
        // Polls because the skin is applied after the account loads. The icon is identified by the
        // resource id its drawable was created from.
        TestApp.idleUntil { shadowOf(home.binding.icon.drawable).createdFromResId == R.drawable.selector_tab_home_v2 }
    }

    @Test
    fun storeDotShowsOnceWebPayConfigArrivesAndStoreClearsIt() {
        // Sets RP_PRODUCT_COUNT_DOWN 600 epoch seconds ahead, so it stays in the future while the
        // test runs. This preference is not reset afterwards.
        AppPreferences.getInstance().putLong("RP_PRODUCT_COUNT_DOWN", System.currentTimeMillis() / 1000 + 600)
        val controller = Robolectric.buildActivity(MainActivity::class.java, TestApp.loginAsGuest()).setup()
        val main = controller.get()
        val dot = main.binding.tabs.getTabItem(StoreTab.position)!!.binding.dividerSecond
        // Each poll pauses and resumes the activity, so the dot is refreshed on resume once the
        // web pay config has loaded.
        TestApp.idleUntil { controller.pause().resume(); dot.visibility == View.VISIBLE }
        main.binding.tabs.getTabItem(StoreTab.position)!!.performClick()
        // Opening the store tab hides the dot right away, with no idling.
        assertEquals(View.GONE, dot.visibility)
    }

    @Test
    fun salesAlertShowsOnConfiguredWaterfallEntry() {
        // conf_val [1] configures the sales alert for the waterfall entry.
        TestApp.patchSeed("config", "control", key = "SALES_PROMOTION_ALERT", json = """{"type": 3, "conf_val": [1]}""")
        val main = openMain()
        val tabs = main.binding.tabs.tabItems
        TestApp.idleUntil { NetworkReceiver.instance != null }
        // The receiver's instance is created asynchronously, hence the wait above. The
        // connectivity broadcast is then delivered straight to it.
        NetworkReceiver.instance!!.onReceive(main, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Each poll leaves for tab 3 and comes back to tab 0, re-entering the waterfall until a
        // WebRechargeDialog appears.
        TestApp.idleUntil {
            tabs[3].performClick()
            tabs[0].performClick()
            main.dialog<WebRechargeDialog>() != null
        }
    }

    @Test
    fun firstRechargeIconCountsDownAndOpensOffer() {
        // The first seeded product with recommend_flag 1 is the offer. An expire_time an hour
        // ahead in epoch seconds makes it active.
        val offer = TestApp.server!!.s.seed.getAsJsonArray("products").map { it.asJsonObject }.first { it.get("recommend_flag").asInt == 1 }
        offer.addProperty("expire_time", System.currentTimeMillis() / 1000 + 3600)
        // Registers an in-app product with the same product_id in the billing double, so the offer
        // has a price and a one-time offer to show.
        BillingClient.products += ProductDetails().apply {
            c = offer.get("product_id").asString
            d = BillingClient.ProductType.INAPP
            oneTimeOffer = ProductDetails.OneTimePurchaseOfferDetails().apply { a = "$0.99"; c = "offer" }
        }
        val main = openMain()
        // The seed and the billing list are shared between tests, so they are restored in finally
        // even if a wait times out.
        try {
            TestApp.idleUntil { main.binding.frameSecond.visibility == View.VISIBLE }
            // Each poll advances the main looper by one second, letting the countdown tick until
            // the title is shown.
            TestApp.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); main.binding.title.visibility == View.VISIBLE }
        } finally {
            offer.remove("expire_time")
            BillingClient.products.clear()
        }
        assertTrue(main.binding.title.text.isNotEmpty())
        main.binding.frameSecond.performClick()
        TestApp.idleUntil { main.dialog<FirstRechargeDialog>() != null }
    }

    /** The start brings the ad-quality SDK up through its server's stand-in: configured from it (its token), ready and enabled. */
    @Test
    fun startInitialisesTheAdQualitySdkThroughItsServer() {
        openMain()
        val settings = AppSettings.getInstance()
        // Polls because the settings become ready only after the start has run asynchronously.
        TestApp.idleUntil { settings.isReady }
        assertTrue(settings.isEnabled)
        assertNotNull(settings.token)
    }
}
