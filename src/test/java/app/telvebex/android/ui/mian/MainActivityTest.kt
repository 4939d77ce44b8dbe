package app.telvebex.android.ui.mian

import android.content.Intent
import app.mine.MeFragment
import app.tplist.MainListFragment
import com.telvebex.android.R
import android.widget.TextView
import androidx.core.view.children
import app.main.CurrentUserHelper
import app.telvebex.android.subassembly.ads.BannerContent
import backend.BackendServer
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.TestApp

/** The main screen a guest lands on: its tabs from the backend's config, routing to a tab, and leaving it with back. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestApp.startBackend()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            TestApp.server?.stop()
        }
    }

    private fun openMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, TestApp.loginAsGuest()).setup().get()
        TestApp.idleUntil { main.supportFragmentManager.fragments.isNotEmpty() }
        return main
    }

    @Test
    fun homeTabsFollowTheConfig() {
        val main = openMain()
        assertEquals(listOf("waterfall", "message", "store", "me"), main.binding.tabs.tabItems.map { it.tabName })
        assertTrue(main.currentFragment is MainListFragment)
    }

    @Test
    fun backReturnsToFirstTabThenSecondPressExits() {
        val main = openMain()
        main.binding.tabs.tabItems[3].performClick()
        assertEquals(3, main.binding.pager.currentItem)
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
        main.newIntent(Intent().putExtra("TARGET", "me"))
        assertTrue(main.get().currentFragment is MeFragment)
    }

    @After
    fun noFill() {
        IronSource.fill = false
    }

    @Test
    fun adMediationStartsWithTheUserIdAndCoppaSettingsAndShowsTheBanner() {
        IronSource.fill = true
        val main = openMain()
        assertEquals(CurrentUserHelper.getUid().toString(), IronSource.userId)
        assertEquals("false", IronSource.metaData["UnityAds_coppa"])
        assertEquals("0", IronSource.metaData["Pangle_COPPA"])
        assertEquals("false", IronSource.metaData["AdMob_TFUA"])
        assertEquals(1, main.binding.frameFirst.children.count { it is IronSourceBannerLayout })
    }

    @Test
    fun bottomBannerGoesOnPauseAndComesBackOnResumeOnlyWhenFilled() {
        IronSource.fill = true
        val main = Robolectric.buildActivity(MainActivity::class.java, TestApp.loginAsGuest()).setup()
        val frame = main.get().binding.frameFirst
        assertEquals(1, frame.children.count { it is IronSourceBannerLayout })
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
        TestApp.server!!.command("admin", "conversation", BackendServer.inner("", "{\"exp\":3}", 158, 0))
        TestApp.idleUntil { main.supportFragmentManager.fragments.any { it is BannerContent } }
        val popup = main.supportFragmentManager.fragments.filterIsInstance<BannerContent>().single()
        assertEquals("+3", popup.view!!.findViewById<TextView>(R.id.tv_point_count)!!.text.toString())
    }

    /** Job 119: opening the store tab reports a TalentStartV2 action (26) for the user to the backend. */
    @Test
    fun storeTabReportsTalentStart() {
        val main = openMain()
        main.binding.tabs.tabItems[2].performClick()
        val s = TestApp.server!!.s
        val user = synchronized(s) { s.users.values.last() }
        TestApp.idleUntil { synchronized(s) { "26" in user.talentActions } }
    }
}
