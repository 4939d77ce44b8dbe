package app.match.discovery

import android.Manifest
import android.view.View
import app.telvebex.android.ui.mian.MainActivity
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.TestApp

/** The Hot tab: random video matches against the backend's hosts, over the IM and Agora stand-ins. */
@RunWith(RobolectricTestRunner::class)
class DiscoveryFragmentTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The Hot tab is shown (first) when the config switches it on.
            TestApp.startBackend().s.seed.getAsJsonObject("config").getAsJsonObject("control")
                .add("RVC_PAGE_IS_SHOW", JsonParser.parseString("""{"type": 1, "conf_val": 1}"""))
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            TestApp.server?.stop()
        }
    }

    private fun openHot(): DiscoveryFragment {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = Robolectric.buildActivity(MainActivity::class.java, TestApp.loginAsGuest()).setup().get()
        TestApp.idleUntil { (main.currentFragment as? DiscoveryFragment)?.viewManger?.defaultState != null }
        return main.currentFragment as DiscoveryFragment
    }

    private fun rooms() = TestApp.server!!.s.rooms.values

    @Test
    fun startMatchAfterRulesJoinsRoomWithHost() {
        val hot = openHot()
        hot.viewManger.defaultState!!.animation.performClick()
        var warn: MatchWarnDialog? = null
        TestApp.idleUntil { hot.childFragmentManager.fragments.filterIsInstance<MatchWarnDialog>().firstOrNull()?.also { warn = it }?.view != null }
        warn!!.requireView().findViewById<View>(com.telvebex.android.R.id.tv_agree)!!.performClick()
        TestApp.idleUntil { hot.viewManger.inRoomState?.root?.visibility == View.VISIBLE && rooms().any { it.has("begun") } }
        val room = rooms().single()
        val host = TestApp.server!!.s.hosts[room.get("host").asLong]!!
        assertEquals("${host.get("first_name").asString},${host.get("age").asInt}", hot.viewManger.inRoomState!!.nameAgeText.text.toString())
    }
}
