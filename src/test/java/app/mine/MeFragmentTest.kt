/*
 * Drives the Me tab inside a real MainActivity against the test backend and checks what the tab
 * shows and which screens it starts. Each test calls openMe, which builds Main, switches to the
 * tab and keeps both the controller and the MeFragment in fields. The view and text helpers read
 * from that fragment's view, and closeMain tears Main down and restores the seed after every test.
 * Expected values come from the server's own user records, so assertions compare the screen with
 * what the backend holds. Tests that wait on IM or pushed updates pause and resume Main while
 * polling, and pushed dialogs are read through Robolectric's ShadowDialog.
 */
package app.mine

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.dialog.ConfirmDialog
import app.telvebex.android.subassembly.ads.redeem.AdsPointExchangeActivity
import app.telvebex.android.subassembly.backpack.BackpackActivity
import app.telvebex.android.subassembly.billing.ui.StoreActivity2
import app.telvebex.android.ui.account.login.LoginActivity
import app.telvebex.android.ui.mian.MainActivity
import app.telvebex.android.ui.setting.EditProfileActivity
import app.telvebex.android.ui.setting.SettingActivity
import app.telvebex.android.ui.webview.WebViewActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.tencent.imsdk.v2.V2TIMManager
import com.telvebex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.junit.After
import org.robolectric.shadows.ShadowDialog
import testsupport.BackendTest
import testsupport.TestApp
import java.time.Duration

/** The Me tab: summary, login and bind, navigation, backpack dot, refreshed balance, server-pushed popups. */
@RunWith(RobolectricTestRunner::class)
class MeFragmentTest : BackendTest() {

    /**
     * Set by openMe. closeMain checks isInitialized because a test can fail before openMe has run.
     */
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var me: MeFragment

    /**
     * start defaults to the intent from TestApp.loginAsGuest(), and the Google test passes the
     * intent its own login flow started. The tab is clicked only after Main has attached at least
     * one fragment. me is read only once the current fragment is a MeFragment with a view, so
     * every helper below can call requireView.
     */
    private fun openMe(start: Intent = TestApp.loginAsGuest()) {
        main = Robolectric.buildActivity(MainActivity::class.java, start).setup()
        TestApp.idleUntil { main.get().supportFragmentManager.fragments.isNotEmpty() }
        // Clicks tab item 3. The cast after the wait expects this click to make MeFragment
        // current.
        main.get().binding.tabs.tabItems[3].performClick()
        TestApp.idleUntil { (main.get().currentFragment as? MeFragment)?.view != null }
        me = main.get().currentFragment as MeFragment
    }

    @After
    fun closeMain() {
        // Destroying Main unregisters this Me tab from EventBus, so later tests' popups reach their own.
        if (this::main.isInitialized) main.pause().stop().destroy()
        // Runs after every test, so a seed patched by one test, such as the ad flag in
        // adPointsRowOpensTheExchange, does not carry into the next.
        TestApp.restoreSeed()
    }

    /**
     * The !! fails the test with a NullPointerException when id is missing from the tab's view,
     * instead of returning null.
     */
    private fun view(id: Int): View = me.requireView().findViewById(id)!!

    private fun text(id: Int): String = (view(id) as TextView).text.toString()

    /**
     * Advances the main looper's clock by ms and runs the tasks that come due, such as delayed
     * dialog shows and dismissals.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun summaryShowsTheGuestAccount() {
        openMe()
        // The guest who just logged in is the last record in the server's users collection.
        val user = TestApp.server!!.s.users.values.last()
        assertEquals(user.id().toString(), text(R.id.tv_user_id))
        // A guest shows only its first name. The Google test expects "name,age" in the same view.
        assertEquals(user.p.get("first_name").asString, text(R.id.name_age_view))
        assertEquals(me.getString(R.string.my_coins, user.money()), text(R.id.my_coins_view))
        // Rows for guests only: the login and bind-benefit rows are visible, and the edit icon is
        // not.
        assertTrue(view(R.id.login_view).isShown)
        assertTrue(view(R.id.ll_benefit).isShown)
        assertFalse(view(R.id.iv_edit).isShown)
    }

    @Test
    fun loginRowOpensLoginAndBenefitRowOffersBinding() {
        openMe()
        view(R.id.login_view).performClick()
        val login = TestApp.nextStartedActivity()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // A plain login carries no "action" extra. The bind path below sets it to "BIND".
        assertNull(login.getStringExtra("action"))
        view(R.id.ll_benefit).performClick()
        // The confirm dialog is a child fragment of the Me tab and is added asynchronously, so the
        // test polls before reading it.
        TestApp.idleUntil { me.childFragmentManager.fragments.any { it is ConfirmDialog } }
        val dialog = me.childFragmentManager.fragments.first { it is ConfirmDialog } as ConfirmDialog
        assertEquals("Bind Google", (dialog.requireView().findViewById<TextView>(R.id.msg_view)!!).text.toString())
        dialog.requireView().findViewById<View>(R.id.commit_btn)!!.performClick()
        val bind = TestApp.nextStartedActivity()
        assertEquals(LoginActivity::class.java.name, bind.component!!.className)
        assertEquals("BIND", bind.getStringExtra("action"))
    }

    @Test
    fun googleUserSummaryAndRowsOpenTheirScreens() {
        // The account the sign-in flow returns is set before the login screen is built.
        GoogleSignIn.signedInAccount = GoogleSignInAccount("google-me-1")
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("action", "LOGIN")).setup().get()
        login.findViewById<View>(R.id.linearlayout_login_google)!!.performClick()
        // Sends RESULT_OK back for the sign-in intent that the Google button started, which
        // completes the login.
        shadowOf(login).receiveResult(TestApp.nextStartedActivity(), Activity.RESULT_OK, Intent())
        // Drains started intents and opens Me with the first one that names a component. first
        // throws if the sequence runs out without one.
        openMe(generateSequence { TestApp.nextStartedActivity() }.first { it.component != null })
        val user = TestApp.server!!.s.users.values.last()
        // With a Google account the view reads first_name, a comma, then age. For example, "Ann"
        // and 24 give "Ann,24".
        assertEquals(user.p.get("first_name").asString + "," + user.p.get("age").asInt, text(R.id.name_age_view))
        assertEquals(user.p.get("nation").asString, text(R.id.country_view))
        assertFalse(view(R.id.login_view).isShown)
        assertFalse(view(R.id.ll_benefit).isShown)
        val rows = mapOf(
            R.id.ll_settings to SettingActivity::class.java, R.id.cl_store to StoreActivity2::class.java,
            R.id.iv_edit to EditProfileActivity::class.java, R.id.ll_backpack to BackpackActivity::class.java,
        )
        for ((row, screen) in rows) {
            // The resource entry name is the assertion message, so a failure names the hidden row.
            assertTrue(me.resources.getResourceEntryName(row), view(row).isShown)
            view(row).performClick()
            // Each click must start exactly its mapped screen. Intents are taken in the order they
            // were started.
            assertEquals(screen.name, TestApp.nextStartedActivity().component!!.className)
        }
        view(R.id.item_feedback).performClick()
        val chooser = TestApp.nextStartedActivity()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Feedback goes through a chooser, and the intent it wraps is ACTION_SEND.
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
    }

    /** The team's IM notice (type 65) that the server has put a ticket in the user's backpack. */
    private fun backpackNotice(uid: Long) {
        // The nanoTime id makes each notice distinct, so the second call in the backpack test
        // sends a new message rather than a repeat of the first.
        val ext = "{\"uid\":1,\"conv_id\":\"${uid}_1\",\"type\":65,\"id\":\"t${System.nanoTime()}\"}"
        V2TIMManager.receive("team", V2TIMManager.getMessageManager().createCustomMessage("".toByteArray(), "private", ext.toByteArray()), false)
    }

    /** A visit to the backpack clears its dot; a ticket the server grants afterwards brings it back. */
    @Test
    fun backpackDotClearsOnVisitAndReturnsForANewTicket() {
        openMe()
        val user = TestApp.server!!.s.users.values.last()
        // The notice is sent only once the IM login matches this user's mbx_uid value.
        TestApp.idleUntil { V2TIMManager.getInstance().loginUser == user.p.get("mbx_uid").asString }
        backpackNotice(user.id())
        // Each poll pauses and resumes Main, so work tied to resuming runs again, until the dot is
        // shown.
        TestApp.idleUntil { main.pause().resume(); view(R.id.iv_backpack_dot).isShown }
        view(R.id.ll_backpack).performClick()
        // Runs the backpack screen through its whole lifecycle from the intent the row started.
        // This visit is what should clear the dot.
        val backpack = Robolectric.buildActivity(BackpackActivity::class.java, TestApp.nextStartedActivity()).setup()
        backpack.pause().stop().destroy()
        main.pause().resume()
        assertFalse(view(R.id.iv_backpack_dot).isShown)
        // Lets wall-clock time move on, so the grant below happens strictly after the visit.
        Thread.sleep(5)
        // Grants the seed's third ticket while holding the lock on the server state. The other
        // tests take the same lock when they read that state.
        synchronized(TestApp.server!!.s) { TestApp.server!!.s.grant(user, TestApp.server!!.s.seed.getAsJsonArray("tickets")[2].asJsonObject) }
        backpackNotice(user.id())
        TestApp.idleUntil { main.pause().resume(); view(R.id.iv_backpack_dot).isShown }
    }

    @Test
    fun adPointsRowOpensTheExchange() {
        // Sets ab_control under ad_optimize_four in the seed before Main loads it. closeMain
        // restores the seed afterwards.
        TestApp.patchSeed("account", "ad_optimize_four", key = "ab_control", json = "true")
        openMe()
        // The ads row appears only after the configuration arrives, so the test waits for it.
        TestApp.idleUntil { view(R.id.item_ads).isShown }
        view(R.id.item_ads).performClick()
        assertEquals(AdsPointExchangeActivity::class.java.name, TestApp.nextStartedActivity().component!!.className)
    }

    @Test
    fun webPaymentNoticeRefreshesTheBalance() {
        openMe()
        val user = TestApp.server!!.s.users.values.last()
        val before = user.money()
        // The user pays a web order in the browser; the backend credits it and tells the app over IM.
        val order = TestApp.call("webpay/preorder?product_id=coins_100&token=" + user.p.get("token").asString).asJsonObject
        // Requests the redirect_url's path with the base URL removed, which completes the payment
        // the way the browser would.
        TestApp.call(order.get("redirect_url").asString.substringAfter(TestApp.server!!.baseUrl()))
        // coins_100 credits 100 coins on the server before the app hears of it. For example, a
        // balance of 40 becomes 140.
        assertEquals(before + 100, user.money())
        // Polls, with a pause and resume each time, until the tab's coins text shows the new
        // total.
        TestApp.idleUntil {
            main.pause().resume()
            text(R.id.my_coins_view) == me.getString(R.string.my_coins, before + 100)
        }
    }

    /** Pushes the backend's popup campaign and returns the dialog the resumed Me tab shows for it. */
    private fun pushedPopup(): Dialog {
        // Has the test server push its popup campaign.
        TestApp.server!!.pushPopups()
        // Shown after DialogQueue's short delay.
        TestApp.idleUntil {
            // Each poll advances the looper 200 ms so the delayed show comes due.
            idleFor(200)
            ShadowDialog.getLatestDialog()?.isShowing == true
        }
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Returns the popup's rv_common list. When the list has no children yet, it is measured at
     * exactly 1000 wide and at most 2000 tall, then laid out, so its rows get bound.
     */
    private fun rows(dialog: Dialog): RecyclerView {
        val rows = dialog.window!!.decorView.findViewById<RecyclerView>(R.id.rv_common)!!
        if (rows.childCount == 0) {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            rows.layout(0, 0, 1000, 2000)
        }
        return rows
    }

    @Test
    fun pushedPopupShowsOnMeAndItsLinkOpensTheWebPage() {
        openMe()
        val dialog = pushedPopup()
        assertEquals("Weekend offer", dialog.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        val rows = rows(dialog)
        // Row 0 is the text line. Row 1 holds the buy button used in the purchase test, and row 2
        // holds the link button.
        assertEquals("Double coins on every pack", (rows.getChildAt(0) as TextView).text.toString())
        assertEquals("See details", rows.getChildAt(2).findViewById<TextView>(R.id.tv_btn)!!.text.toString())
        rows.getChildAt(2).findViewById<View>(R.id.tv_btn)!!.performClick()
        val web = TestApp.nextStartedActivity()
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // The page is the server's files/weekend.html, and its query carries the popup's source
        // id.
        assertTrue(web.getStringExtra("LOAD_URL")!!.startsWith(TestApp.server!!.baseUrl() + "files/weekend.html?"))
        assertTrue(web.getStringExtra("LOAD_URL")!!.contains("source=general_popup_id_501"))
        // Gives the dismissal 100 ms of looper time before checking that the dialog is gone.
        idleFor(100)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun pushedPopupClosesWithItsCloseButton() {
        openMe()
        val dialog = pushedPopup()
        val close = dialog.findViewById<View>(R.id.iv_close)!!
        assertTrue(close.isShown)
        close.performClick()
        idleFor(100)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun pushedPopupBuyButtonStartsThePurchase() {
        // Added before openMe, so the coins_100 product is already in BillingClient.products when
        // the buy button is tapped.
        BillingClient.products += ProductDetails().apply {
            c = "coins_100"
            d = BillingClient.ProductType.INAPP
            oneTimeOffer = ProductDetails.OneTimePurchaseOfferDetails().apply { a = "$1.99"; c = "offer" }
        }
        openMe()
        val user = TestApp.server!!.s.users.values.last()
        val dialog = pushedPopup()
        rows(dialog).getChildAt(1).findViewById<View>(R.id.tv_btn)!!.performClick()
        // The popup closes at once; the product's order is placed afterwards (web pay is the seeded method).
        TestApp.idleUntil {
            idleFor(100)
            // Waits for a server order with this user's uid and coins_100. Matching on uid keeps
            // other users' orders from counting.
            TestApp.server!!.s.orders.values.any { it.get("uid").asLong == user.id() && it.get("product_id").asString == "coins_100" }
        }
        assertFalse(dialog.isShowing)
    }
}
