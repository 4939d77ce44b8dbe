/*
 * Robolectric tests of DeepLinkHandler's routing, run against the test backend. Each test opens
 * MainActivity as a guest and waits for web pay to show. It then feeds a link to handleDeepLink or
 * handleUrl. Finally, it checks the next started activity's class and extras, the orders on the
 * server, or a toast.
 */
package app.banner

import android.content.Intent
import android.net.Uri
import app.main.CurrentUserHelper
import app.telvebex.android.subassembly.backpack.BackpackActivity
import app.telvebex.android.subassembly.billing.FestivalConfigHelper
import app.telvebex.android.subassembly.billing.ui.StoreActivity2
import app.telvebex.android.ui.mian.MainActivity
import app.telvebex.android.ui.webview.WebViewActivity
import com.telvebex.android.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.BackendTest
import testsupport.TestApp

/** Links the app follows from its pages, messages and bridges (in-app, native and web), with web pay configured. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerTest : BackendTest() {

    private fun openMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, TestApp.loginAsGuest()).setup().get()
        // Every test starts only once the festival config reports that web pay is shown.
        TestApp.idleUntil { FestivalConfigHelper.FestivalHelperHolder.INSTANCE.isWebPayShown() }
        return main
    }

    @Test
    fun nativeLinksOpenMainTabStoreAndBackpack() {
        openMain()
        assertTrue(DeepLinkHandler.handleDeepLink("nativeLink://main?type=me"))
        // The main link reopens the main screen with the tab key in TARGET.
        assertEquals("me", TestApp.nextStartedActivity().getStringExtra("TARGET"))
        assertTrue(DeepLinkHandler.handleDeepLink("nativeLink://store?type=0"))
        val store = TestApp.nextStartedActivity()
        assertEquals(StoreActivity2::class.java.name, store.component!!.className)
        // Store links opened this way are tagged with source h5_activity and mode true.
        assertEquals("h5_activity", store.getStringExtra("source"))
        assertTrue(store.getBooleanExtra("mode", false))
        assertTrue(DeepLinkHandler.handleDeepLink("nativeLink://backpack?type=6"))
        assertEquals(6, TestApp.nextStartedActivity().getIntExtra("type", 0))
    }

    /** A nativeLink:// link followed through handleUrl (popup buttons, web pages, chat links) opens what handleDeepLink opens. */
    @Test
    fun nativeLinkThroughHandleUrlOpensTheBackpack() {
        openMain()
        DeepLinkHandler.handleUrl("nativeLink://backpack?type=3")
        val backpack = TestApp.nextStartedActivity()
        assertEquals(BackpackActivity::class.java.name, backpack.component!!.className)
        assertEquals(3, backpack.getIntExtra("type", 0))
    }

    @Test
    fun webLinksOpenTheInAppBrowserAndSupportLinkWritesAnEmail() {
        openMain()
        // A plain web link opens the in-app browser, and the current token is added to its URL.
        DeepLinkHandler.handleUrl("https://promo.example/summer")
        val page = TestApp.nextStartedActivity()
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(CurrentUserHelper.currentToken, Uri.parse(page.getStringExtra("LOAD_URL")).getQueryParameter("token"))
        // The support link opens a chooser that wraps an email intent addressed to one recipient.
        DeepLinkHandler.handleDeepLink("picku://picku.cool")
        val chooser = TestApp.nextStartedActivity()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertArrayEquals(arrayOf("support@mail.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }

    @Test
    fun webBuyLinkOpensTheCheckoutForThatProduct() {
        openMain()
        DeepLinkHandler.handleDeepLink("nativeLink://buyProduct?productId=coins_600&buyType=web&source=banner")
        val checkout = TestApp.nextStartedActivity()
        assertEquals(WebViewActivity::class.java.name, checkout.component!!.className)
        // The newest order has the highest number after its id's first character, compared as a
        // number, so x12 ranks above x9.
        val order = TestApp.server!!.s.orders.values.maxBy { it.get("order_id").asString.substring(1).toLong() }
        assertEquals("coins_600", order.get("product_id").asString)
        assertEquals("web", order.get("method").asString)
        // The link's source parameter is carried into the checkout page URL.
        assertEquals("banner", Uri.parse(checkout.getStringExtra("LOAD_URL")).getQueryParameter("source"))
    }

    @Test
    fun firstRechargeLinkIsRefusedToAPayer() {
        // The seed is shared across tests, so the finally block restores has_paid to false.
        val newUser = TestApp.server!!.s.seed.getAsJsonObject("new_user")
        newUser.addProperty("has_paid", true)
        try {
            val main = openMain()
            val orders = TestApp.server!!.s.orders.size
            // The handler still reports the link as handled; the refusal shows only as a toast and
            // no new order.
            assertTrue(DeepLinkHandler.handleDeepLink("nativeLink://buyProduct?productId=coins_first_99&isFirstRecharge=true"))
            // Polls until the offline toast appears, then checks that the order count is
            // unchanged.
            TestApp.idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.product_offline_toast) }
            assertEquals(orders, TestApp.server!!.s.orders.size)
        } finally {
            newUser.addProperty("has_paid", false)
        }
    }
}
