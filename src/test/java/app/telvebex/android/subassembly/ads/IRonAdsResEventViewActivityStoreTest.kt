package app.telvebex.android.subassembly.ads

import android.content.Intent
import android.os.Looper
import android.view.View
import app.telvebex.android.subassembly.billing.ui.StoreActivity2
import app.telvebex.android.ui.mian.MainActivity
import com.telvebex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.BackendTest
import testsupport.TestApp
import java.time.Duration

/**
 * The interstitial page opened after leaving the store. A class of its own: each test class runs in its own JVM, and
 * screens left from another test in the same JVM kept relaying each other out.
 */
@RunWith(RobolectricTestRunner::class)
class IRonAdsResEventViewActivityStoreTest : BackendTest() {

    private fun startedAdPage(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Intent? = null
        TestApp.idleUntil {
            app.nextStartedActivity?.takeIf { it.component?.className == IRonAdsResEventViewActivity::class.java.name }
                ?.let { found = it }
            found != null
        }
        return found!!
    }

    @Test
    fun leavingTheStoreOpensTheInterstitialPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java, TestApp.loginAsGuest()).setup()
        TestApp.idleUntil { AdsManager.adConfig != null }
        main.pause()
        Robolectric.buildActivity(StoreActivity2::class.java).setup().pause().stop().destroy()
        main.resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("leave_gems_store", startedAdPage().getStringExtra("source"))
    }
}
