/*
 * Exercises the start of the app against the backend. It covers a fresh guest login through
 * WelcomeActivity, the config that shapes MainActivity's list, and a launch with a stored token
 * and link extras. It also covers the IM, local store and analytics identity set up at login, and
 * the prefetching of gift animations. Most tests log in through TestApp.loginAsGuest, then use
 * TestApp.idleUntil to wait for work the login starts in the background.
 */
package app.telvebex.android.ui

import android.content.Intent
import android.net.Uri
import app.ixletra.Mp4Cache
import app.main.AppConfigHelper
import app.telvebex.android.ui.mian.MainActivity
import app.tplist.MainListFragment
import com.telvebex.android.R
import j9.SvgaCache
import com.appsflyer.AppsFlyerLib
import com.bytedance.applog.AppLog
import com.tencent.imsdk.v2.V2TIMManager
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.BackendTest
import testsupport.TestApp
import util.AppPreferences

/** The app's start: JoinApplication, then WelcomeActivity routes a guest login against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest : BackendTest() {

    @Test
    fun guestLoginOpensMainActivity() {
        // The user count is taken before the launch, so the test can check that exactly one guest
        // was added.
        val before = TestApp.server!!.s.users.size
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, TestApp.nextStartedActivity().component!!.className)
        assertTrue(welcome.isFinishing)
        assertEquals(before + 1, TestApp.server!!.s.users.size)
    }

    /** The backend's config shapes Main; its new-list switch gives the waterfall two tabs, Popular and New. */
    @Test
    fun configSwitchesShapeTheWaterfall() {
        val intent = TestApp.loginAsGuest()
        // MainActivity is built only after the config has loaded, because the tabs under test
        // depend on it.
        TestApp.idleUntil { AppConfigHelper.initialized }
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The list fragment's view is created asynchronously, so its binding is read only once the
        // view exists.
        TestApp.idleUntil { (main.currentFragment as? MainListFragment)?.view != null }
        val tabs = (main.currentFragment as MainListFragment).requireBinding().kindTabLayout
        assertEquals(listOf(main.getString(R.string.string_popular), main.getString(R.string.string_new)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(300, AppConfigHelper.praiseGuidance)
    }

    /** With a stored token the user is refreshed, no new guest is made, and the launch extras reach Main. */
    @Test
    fun storedTokenOpensMainWithLaunchExtras() {
        TestApp.loginAsGuest()
        val users = TestApp.server!!.s.users.size
        // Counts the APP_START events logged so far, so the test can check that this launch adds
        // exactly one.
        val appStarts = AppsFlyerLib.getInstance().loggedEvents.count { it == "APP_START" }
        val launch = Intent(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java)
            .setData(Uri.parse("https://telvebex.example/open?source=mail")).putExtra("data", "{\"source\":\"push\"}")
        Robolectric.buildActivity(WelcomeActivity::class.java, launch).setup()
        val next = TestApp.nextStartedActivity()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("{\"source\":\"push\"}", next.getStringExtra("data"))
        // No user is added, because the stored token is used instead of a new guest login.
        assertEquals(users, TestApp.server!!.s.users.size)
        assertEquals("mail", AppPreferences.getInstance().getString("DEEP_LINK_SOURCE"))
        assertEquals(appStarts + 1, AppsFlyerLib.getInstance().loggedEvents.count { it == "APP_START" })
    }

    /** A login logs into IM with the backend's IM token, opens the user's own store and reports the identity. */
    @Test
    fun loginSetsUpImStoreAndIdentity() {
        TestApp.loginAsGuest()
        val user = TestApp.server!!.s.users.values.last()
        // IM login finishes in the background. The wait ends when the IM SDK's login user equals
        // the user's mbx_uid value.
        TestApp.idleUntil { V2TIMManager.getInstance().loginUser == user.p.get("mbx_uid").asString }
        assertTrue(user.p.has("im_token"))
        // A directory named us@ followed by the user id, under files/objectbox, shows that the
        // user's own store was opened.
        assertTrue(File(RuntimeEnvironment.getApplication().filesDir, "objectbox/us@${user.id()}").isDirectory)
        val token = user.p.get("token").asString
        // The identity report is looked up in dwhUsers by the session token, while synchronized on
        // the server's state.
        TestApp.idleUntil { synchronized(TestApp.server!!.s) { TestApp.server!!.s.dwhUsers.containsKey(token) } }
        assertEquals(user.id().toString(), AppsFlyerLib.getInstance().customerUserId)
        assertEquals(user.id().toString(), AppLog.DEFAULT.userUniqueId)
    }

    /** The login loads the gift catalogue and prefetches the animations of gifts the guest's coins can buy. */
    @Test
    fun loginPrefetchesAffordableGiftAnimations() {
        val server = TestApp.server!!
        // Gives the server a gift_car.mp4 file, so the check at the end that it is not cached
        // cannot pass merely because the file was missing.
        synchronized(server.s) {
            server.s.files["gift_car.mp4"] = ByteArray(1)
        }
        TestApp.loginAsGuest()
        val files = server.baseUrl() + "files/"
        // Cache files are keyed by the md5 of the full file URL, which is the server's base URL
        // plus files/ and the file name.
        TestApp.idleUntil { Mp4Cache.cacheFile(Mp4Cache.md5(files + "gift_heart.mp4")).exists() }
        TestApp.idleUntil { SvgaCache.isCached(SvgaCache.cacheKey(files + "gift_rose.svga")) }
        // The cached mp4 must hold the server's exact bytes, and gift_car.mp4 must not be cached
        // at all.
        assertArrayEquals(server.s.files["gift_heart.mp4"], Mp4Cache.cacheFile(Mp4Cache.md5(files + "gift_heart.mp4")).readBytes())
        assertTrue(!Mp4Cache.cacheFile(Mp4Cache.md5(files + "gift_car.mp4")).exists())
    }
}
