/*
 * Robolectric tests for the chat-list H5 banner. Once per class, the backend seed is given a
 * chat_list banner_url. A MainActivity is then opened as a guest, and BannerController binds the
 * banner into a container attached to the window. The tests drive the page's hfAndroid bridge.
 * They check that a native link opens the backpack and that the page gets a reply. They also check
 * that outside links carry the token only on the server's own host.
 */
package app.banner

import android.view.ViewGroup
import android.widget.FrameLayout
import app.hotweb.HotWebView
import app.jsbridge.WebBridgeInterface
import app.telvebex.android.subassembly.backpack.BackpackActivity
import app.telvebex.android.ui.mian.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestApp

/** The H5 banner of the chat list, as the backend configures it, and its hfAndroid bridge. */
@RunWith(RobolectricTestRunner::class)
class BannerControllerTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The seed is edited before any login, so the account data the app fetches carries
            // this banner_url. The first test expects the page to load from the server's base URL.
            TestApp.startBackend().s.seed.getAsJsonObject("account").getAsJsonObject("banners")
                .getAsJsonObject("chat_list").addProperty("banner_url", "{base}files/banner.html")
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // Null-safe in case the server never started.
            TestApp.server?.stop()
        }
    }

    /** Main with the chat-list banner bound in a container of its own; returns the banner's page. */
    private fun bannerPage(): HotWebView {
        // Starts MainActivity with a guest login intent and takes it through setup.
        val main = Robolectric.buildActivity(MainActivity::class.java, TestApp.loginAsGuest()).setup().get()
        val container = FrameLayout(main)
        (main.window.decorView as ViewGroup).addView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        BannerController().bind("chat_list", container, main)
        // The banner is added later, so this waits for the page view to appear.
        TestApp.idleUntil { container.childCount > 0 }
        return container.getChildAt(0) as HotWebView
    }

    @Test
    fun bannerPageFollowsANativeLinkThroughHfAndroidAndGetsItsAnswer() {
        val page = bannerPage()
        // The loaded banner URL has a query string appended after the page path.
        assertTrue(shadowOf(page).lastLoadedUrl.startsWith(TestApp.server!!.baseUrl() + "files/banner.html?"))
        val bridge = shadowOf(page).getJavascriptInterface("hfAndroid") as WebBridgeInterface
        bridge.hfCall("""{"method":"toNativeUrl","params":{"url":"nativeLink://backpack?type=6"},"callbackId":"7"}""")
        val backpack = TestApp.nextStartedActivity()
        assertEquals(BackpackActivity::class.java.name, backpack.component!!.className)
        assertEquals(6, backpack.getIntExtra("type", 0))
        // The bridge replies by evaluating hfWeb.hfCall on the page, and that reply carries back
        // the request's callbackId 7.
        TestApp.idleUntil { shadowOf(page).lastEvaluatedJavascript?.startsWith("hfWeb.hfCall(") == true }
        assertTrue(shadowOf(page).lastEvaluatedJavascript.contains("\"callbackId\":\"7\""))
    }

    @Test
    fun bannerPageOpensOutsideLinksWithTheTokenOnlyOnTheAppsOwnHost() {
        val bridge = shadowOf(bannerPage()).getJavascriptInterface("hfAndroid") as WebBridgeInterface
        bridge.hfCall("""{"method":"toOutUrl","params":{"url":"https://elsewhere.example/page"},"callbackId":"8"}""")
        val outside = TestApp.nextStartedActivity()
        assertEquals(android.content.Intent.ACTION_VIEW, outside.action)
        // A link to another host gets appid 202 but no token; only the server's own host gets the
        // current token.
        assertEquals("202", outside.data!!.getQueryParameter("appid"))
        assertEquals(null, outside.data!!.getQueryParameter("token"))
        bridge.hfCall("""{"method":"toOutUrl","params":{"url":"${TestApp.server!!.baseUrl()}files/page.html"},"callbackId":"9"}""")
        assertEquals(app.main.CurrentUserHelper.currentToken, TestApp.nextStartedActivity().data!!.getQueryParameter("token"))
    }
}
