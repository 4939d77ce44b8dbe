/*
 * Checks the in-app web pages against a test backend that this class starts once and stops after
 * all tests, without BackendTest. Each test logs in through openMainScreen. It first registers
 * every seeded product with the billing client and then waits until the festival config says web
 * pay is shown. Pages are started as WebViewActivity and driven through their WebView shadow: the
 * last loaded URL, the webViewClient and the nativeClient JavaScript interface. The interface's
 * methods are called directly, as the page's script would call them.
 */
package app.telvebex.android.ui.webview

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.common.StoreActivityIntentBuilder
import app.entry.EnterSource
import app.main.CurrentUserHelper
import app.telvebex.android.subassembly.backpack.BackpackActivity
import app.telvebex.android.subassembly.billing.FestivalConfigHelper
import app.telvebex.android.subassembly.billing.ui.StoreActivity2
import app.telvebex.android.ui.mian.MainActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.google.gson.JsonParser
import com.telvebex.android.R
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import recharge.WebRechargeDialog
import testsupport.TestApp
import java.net.URL

/** In-app web pages: the web checkout, links handed out, and the nativeClient bridge; the backend's pay method is web. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Pay on the web, with the native product list in the store.
            TestApp.startBackend().s.seed.getAsJsonObject("festival").addProperty("product_list_url", "")
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            TestApp.server?.stop()
        }
    }

    /**
     * Searches the view tree depth-first for a TextView whose text equals text exactly.
     */
    private fun View.hasText(text: String): Boolean =
        this is TextView && this.text.toString() == text ||
            this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) }

    /** Logs in with Play listing the backend's products, and waits for the pay config. */
    private fun openMain(): MainActivity = openMainScreen().get()

    private fun openMainScreen(): ActivityController<MainActivity> {
        for (e in TestApp.server!!.s.seed.getAsJsonArray("products")) {
            // Each seeded product becomes a one-time in-app offer priced as a dollar sign followed
            // by price_usd, so the store can list it.
            BillingClient.products += ProductDetails().apply {
                c = e.asJsonObject.get("product_id").asString
                d = BillingClient.ProductType.INAPP
                oneTimeOffer = ProductDetails.OneTimePurchaseOfferDetails().apply { a = "$" + e.asJsonObject.get("price_usd").asString; c = "offer" }
            }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, TestApp.loginAsGuest()).setup()
        // Waiting on isWebPayShown makes sure the pay config has arrived before any purchase is
        // tried.
        TestApp.idleUntil { FestivalConfigHelper.FestivalHelperHolder.INSTANCE.isWebPayShown() }
        return main
    }

    /**
     * The newest order by the number after the first character of order_id.
     */
    private fun latestOrder() = TestApp.server!!.s.orders.values.maxBy { it.get("order_id").asString.substring(1).toLong() }

    private fun webView(page: WebViewActivity) = page.findViewById<WebView>(R.id.web_view)!!

    private fun nativeClient(page: WebViewActivity) = shadowOf(webView(page)).getJavascriptInterface("nativeClient") as WebAppInterface

    private fun openPage(main: MainActivity, url: String): WebViewActivity {
        // WebLauncher needs its activity set before open starts the page intent.
        WebLauncher(url).also { it.activity = main }.open()
        return Robolectric.buildActivity(WebViewActivity::class.java, TestApp.nextStartedActivity()).setup().get()
    }

    @Test
    fun checkoutPagePaySuccessCreditsTheCoinsInTheStore() {
        openMain()
        val store = Robolectric.buildActivity(StoreActivity2::class.java).setup().get()
        val card = store.findViewById<View>(R.id.fl_first_recharge)!!
        TestApp.idleUntil { card.visibility == View.VISIBLE }
        card.performClick()
        val checkout = TestApp.nextStartedActivity()
        val order = latestOrder()
        val url = checkout.getStringExtra("LOAD_URL")!!
        assertTrue(url.startsWith(TestApp.server!!.baseUrl() + "webpay/" + order.get("order_id").asString))
        val page = Robolectric.buildActivity(WebViewActivity::class.java, checkout).setup().get()
        // Reads the checkout page over HTTP from the backend, as a real WebView would on load; the
        // shadow WebView fetches nothing.
        URL(shadowOf(webView(page)).lastLoadedUrl).readText()
        // setGemCount then paySuccess report the web payment; the store then shows the pay-success
        // text and a coin count of 300.
        nativeClient(page).setGemCount("240")
        nativeClient(page).paySuccess()
        TestApp.idleUntil { store.window.decorView.hasText(store.getString(R.string.pay_success)) }
        assertEquals("300", store.findViewById<TextView>(R.id.tv_coins_count)!!.text.toString())
        assertEquals("coins_first_99", order.get("product_id").asString)
    }

    @Test
    fun shortBalanceBuysRecommendedProductOnTheWebAndTheOrderIsCheckedOnReturn() {
        val underneath = openMainScreen()
        StoreActivityIntentBuilder(EnterSource.UnlockVideoEnterSource).apply { callFee = 150 }.startActivity(underneath.get())
        val checkout = TestApp.nextStartedActivity()
        // The screen underneath is paused and stopped as it would be behind the checkout page.
        underneath.pause().stop()
        // A 150 fee from the unlock-video source uses easy pay, which orders coins_100 directly
        // instead of showing the store.
        assertTrue(checkout.getBooleanExtra("easyPay", false))
        val order = latestOrder()
        assertEquals("coins_100", order.get("product_id").asString)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, checkout).setup()
        URL(shadowOf(webView(page.get())).lastLoadedUrl).readText()
        // Pausing the page, bringing main back and then destroying the page follows the real order
        // of a return. Main then checks the order and shows WebRechargeDialog, and the balance
        // becomes 160.
        page.pause()
        underneath.restart().start().resume()
        page.stop().destroy()
        TestApp.idleUntil { underneath.get().supportFragmentManager.fragments.any { it is WebRechargeDialog } }
        assertEquals(160, TestApp.server!!.s.users.values.last().money())
    }

    @Test
    fun pageGetsTokenAndLanguageAndHandsMailAndMarketLinksOut() {
        val main = openMain()
        val page = openPage(main, TestApp.server!!.baseUrl() + "files/help.html?topic=pay")
        // The loaded URL keeps the original topic and gains token and lang parameters.
        val loaded = Uri.parse(shadowOf(webView(page)).lastLoadedUrl)
        assertEquals("pay", loaded.getQueryParameter("topic"))
        assertEquals(CurrentUserHelper.currentToken, loaded.getQueryParameter("token"))
        assertTrue(!loaded.getQueryParameter("lang").isNullOrEmpty())
        val client = shadowOf(webView(page)).webViewClient
        // shouldOverrideUrlLoading returns true for a mail link and turns it into ACTION_SEND with
        // the address in EXTRA_EMAIL; a market link becomes ACTION_VIEW with its id kept.
        assertTrue(client.shouldOverrideUrlLoading(webView(page), "mailto:support@mail.example?subject=Help"))
        val mail = TestApp.nextStartedActivity()
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf("support@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertTrue(client.shouldOverrideUrlLoading(webView(page), "market://details?id=com.telvebex.android"))
        val market = TestApp.nextStartedActivity()
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("com.telvebex.android", market.data!!.getQueryParameter("id"))
    }

    @Test
    fun nativeClientGivesUserInfoFollowsNativeLinksAndCloses() {
        val main = openMain()
        val page = openPage(main, TestApp.server!!.baseUrl() + "files/event.html")
        val bridge = nativeClient(page)
        val info = JsonParser.parseString(bridge.getCurrentUserBaseInfo()).asJsonObject
        // getCurrentUserBaseInfo returns JSON with app_id 202 and the current session token.
        assertEquals("202", info.get("app_id").asString)
        assertEquals(CurrentUserHelper.currentToken, info.get("token").asString)
        // A nativeLink URL opens the matching screen; here the backpack link opens
        // BackpackActivity with its type 5 as an int extra.
        bridge.toNativeUrl("nativeLink://backpack?type=5")
        val backpack = TestApp.nextStartedActivity()
        assertEquals(BackpackActivity::class.java.name, backpack.component!!.className)
        assertEquals(5, backpack.getIntExtra("type", 0))
        // closeBrowser finishes the page.
        bridge.closeBrowser()
        TestApp.idleUntil { page.isFinishing }
    }
}
