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

/** The ad page: a rewarded video that does not fill. */
@RunWith(RobolectricTestRunner::class)
class IRonAdsResEventViewActivityTest : BackendTest() {

    @Test
    fun unfilledRewardedVideoShowsLoadFailedAndCloses() {
        Robolectric.buildActivity(MainActivity::class.java, TestApp.loginAsGuest()).setup().pause().stop()
        val page = Robolectric.buildActivity(IRonAdsResEventViewActivity::class.java, Intent().putExtra("source", "ad_pop"))
            .setup().get()
        assertEquals(page.getString(R.string.tip_for_ad_loading), page.binding.tvTip.text.toString())
        assertEquals(View.VISIBLE, page.binding.progressBar.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertEquals(page.getString(R.string.tip_for_ad_load_failed), page.binding.tvTip.text.toString())
        assertEquals(View.VISIBLE, page.binding.tvReload.visibility)
        page.binding.ivClose.performClick()
        assertTrue(page.isFinishing)
    }
}
