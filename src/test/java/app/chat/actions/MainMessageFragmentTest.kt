/*
 * Checks that tapping the history icon on the messages tab starts the web view activity with a
 * history page URL that carries the logged-in session. The test logs in a guest and builds the
 * main activity. It switches the pager to the messages fragment, waits for that fragment's view,
 * clicks the icon and then inspects the next started intent.
 */
package app.chat.actions

import android.net.Uri
import app.telvebex.android.ui.mian.MainActivity
import app.telvebex.android.ui.webview.WebViewActivity
import app.main.CurrentUserHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.BackendTest
import testsupport.TestApp

/** The messages tab of the main screen: its header and tabs. */
@RunWith(RobolectricTestRunner::class)
class MainMessageFragmentTest : BackendTest() {

    @Test
    fun historyIconOpensVisitHistoryPageWithSession() {
        val main = Robolectric.buildActivity(MainActivity::class.java, TestApp.loginAsGuest()).setup().get()
        main.binding.pager.currentItem = main.fragments.indexOfFirst { it is MainMessageFragment }
        var tab: MainMessageFragment? = null
        // The pager creates the fragment's view later, so the loop idles until the current
        // fragment is the messages tab and its view exists; the safe cast gives null for any other
        // page.
        TestApp.idleUntil { tab = main.currentFragment as? MainMessageFragment; tab?.view != null }
        tab!!.requireBinding().ivHistory.performClick()
        val web = TestApp.nextStartedActivity()
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        val url = Uri.parse(web.getStringExtra("LOAD_URL"))
        // Clearing the query leaves only the page address, so the token and app id parameters are
        // compared one by one below.
        assertEquals("https://help.example/history", url.buildUpon().clearQuery().build().toString())
        assertEquals(CurrentUserHelper.currentToken, url.getQueryParameter("token"))
        assertEquals("YOUR_APP_ID", url.getQueryParameter("appid"))
        assertEquals(WebViewActivity.Style.Normal, web.getSerializableExtra("style"))
    }
}
