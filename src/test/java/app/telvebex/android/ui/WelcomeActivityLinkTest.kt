/*
 * Calls AppsFlyer's conversion and deep-link listeners by hand, then launches WelcomeActivity with
 * a link carrying source=mail. It then checks the single user the backend created and the stored
 * deep-link preferences.
 */
package app.telvebex.android.ui

import android.content.Intent
import android.net.Uri
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.BackendTest
import testsupport.TestApp
import util.AppPreferences

/** A launch link's ?source= and the install attribution reach the backend with the first login. */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityLinkTest : BackendTest() {

    @Test
    fun sourceLinkAndAttributionGoWithTheFirstLogin() {
        val appsFlyer = AppsFlyerLib.getInstance()
        // The listeners are called before the activity starts, so their data is already present
        // when the first login is sent. is_first_launch set to true marks this as a first-launch
        // conversion.
        appsFlyer.conversionListener!!.onConversionDataSuccess(
            mutableMapOf<String, Any>("is_first_launch" to true, "media_source" to "fb_ads", "campaign" to "summer"))
        // A FOUND deep link with value gift_page is expected to end up under LAUNCH_DEEP_LINK.
        appsFlyer.deepLinkListener!!.onDeepLinking(DeepLinkResult(DeepLink("gift_page", null, null), DeepLinkResult.Status.FOUND))
        val launch = Intent(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java)
            .setData(Uri.parse("https://telvebex.example/open?source=mail"))
        Robolectric.buildActivity(WelcomeActivity::class.java, launch).setup()
        TestApp.nextStartedActivity()
        val s = TestApp.server!!.s
        val user = synchronized(s) { s.users.values.single() }
        // The wait ends when pa_source appears on the user; it must carry media_source fb_ads.
        TestApp.idleUntil { synchronized(s) { user.p.has("pa_source") } }
        assertEquals("mail", user.p.get("source").asString)
        assertEquals("fb_ads", user.p.get("pa_source").asString)
        assertEquals("gift_page", AppPreferences.getInstance().getString("LAUNCH_DEEP_LINK"))
        // Here the link's source goes with the login and DEEP_LINK_SOURCE stays unset. In
        // storedTokenOpensMainWithLaunchExtras the same link does set it.
        assertNull(AppPreferences.getInstance().getString("DEEP_LINK_SOURCE"))
    }
}
