package app.telvebex.android.ui.mian

import android.content.Intent
import app.mine.MeFragment
import app.tplist.MainListFragment
import com.telvebex.android.R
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
