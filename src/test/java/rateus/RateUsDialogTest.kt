/*
 * Drives the main screen against the test backend until the rate-us dialog appears, then checks
 * what its star buttons do. openMainAndAcceptTerms waits for praiseGuidance to arrive from the
 * config and runs the looper past it. It checks that no rate dialog shows while the terms
 * ConfirmDialog is open, accepts the terms, then runs past the delay again. Two stars reveal a
 * feedback section whose confirm shows a thanks toast and closes the dialog. Five stars start a
 * view intent for the store app.
 */
package rateus

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import app.dialog.ConfirmDialog
import app.main.AppConfigHelper
import app.telvebex.android.ui.mian.MainActivity
import com.telvebex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.BackendTest
import testsupport.TestApp
import java.time.Duration

/** The rate-us prompt the backend's PRAISE_GUIDANCE delay schedules after start, on the main screen. */
@RunWith(RobolectricTestRunner::class)
class RateUsDialogTest : BackendTest() {

    /**
     * Returns the first attached RateUsDialog, or null. The tests read null as not shown or
     * already dismissed.
     */
    private fun rateDialog(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<RateUsDialog>().firstOrNull()

    /**
     * Advances the main looper's clock 301 seconds, one past the praiseGuidance value the setup
     * waits for.
     */
    private fun waitOutTheDelay() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301))

    /** Opens the main screen, checks no prompt covers the terms dialog, and accepts the terms. */
    private fun openMainAndAcceptTerms(): MainActivity {
        // Camera and audio are granted before the main screen is created, so they are already held
        // when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // loginAsGuest returns the intent that the welcome screen starts, and that intent opens
        // MainActivity.
        val main = Robolectric.buildActivity(MainActivity::class.java, TestApp.loginAsGuest()).setup().get()
        // Waits for the config reply to set the delay first, since advancing the clock before it
        // arrives would pass too early.
        TestApp.idleUntil { AppConfigHelper.praiseGuidance == 300 }
        waitOutTheDelay()
        // While the terms dialog is still open, no rate dialog may appear even once the delay has
        // passed.
        assertNull(rateDialog(main))
        // single() fails if there is not exactly one ConfirmDialog, so a second dialog stacked
        // above the terms would fail here.
        val terms = main.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        terms.requireView().findViewById<View>(R.id.commit_btn)!!.performClick()
        // The delay is waited out again after accepting, and only then is the rate dialog
        // expected.
        waitOutTheDelay()
        return main
    }

    @Test
    fun waitsForTheTermsThenTwoStarsGetFeedbackAndThanks() {
        val main = openMainAndAcceptTerms()
        val rate = rateDialog(main)!!
        // Two stars keep the dialog open and reveal the feedback section checked next.
        rate.getBinding().starTwo.performClick()
        assertEquals(View.VISIBLE, rate.getBinding().llRateUs.visibility)
        rate.getBinding().tvRateConfirm.performClick()
        // Idles until the latest toast matches the success text, then until the dialog is gone.
        TestApp.idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.rate_success_toast) }
        TestApp.idleUntil { rateDialog(main) == null }
    }

    @Test
    fun fiveStarsOpenTheStorePage() {
        val main = openMainAndAcceptTerms()
        rateDialog(main)!!.getBinding().starFive.performClick()
        // Five stars start another activity; its intent is read from the application's
        // started-activity queue.
        val store = TestApp.nextStartedActivity()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("com.android.vending", store.`package`)
        // The data URI's id query parameter carries the app's own package name.
        assertEquals(main.packageName, store.data!!.getQueryParameter("id"))
    }
}
