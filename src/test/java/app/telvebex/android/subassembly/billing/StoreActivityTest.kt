/*
 * Checks that backing out of the coin store, when it was opened from the swipe entry, brings up
 * the offer to stay with the swipe text. It also checks that closing that offer reaches the
 * backend and ends the store. The test logs in as a guest, waits for the control params, builds
 * the store intent for host 1001, then presses back and taps the dialog's close button.
 */
package app.telvebex.android.subassembly.billing

import app.common.StoreActivityIntentBuilder
import app.entry.EnterSource
import app.main.AppConfigHelper
import app.store.ExitStoreInterceptDialog
import com.database.repository.model.request.User
import com.telvebex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.BackendTest
import testsupport.TestApp
import util.JsonUtils

/** The legacy coin store opened from a swipe paywall: the offer to stay when leaving. */
@RunWith(RobolectricTestRunner::class)
class StoreActivityTest : BackendTest() {

    @Test
    fun leavingOffersToStayAndReportsTheRejection() {
        TestApp.loginAsGuest()
        TestApp.idleUntil { AppConfigHelper.controlParams != null }
        // Host 1001 from the server's hosts is sent through JSON into the app's User model so that
        // putUserExtras can add it to the intent.
        val host = JsonUtils.fromJson(TestApp.server!!.s.hosts[1001L].toString(), User::class.java)!!
        val intent = StoreActivityIntentBuilder(EnterSource.SwipeEnterSource).putUserExtras(host).intent
            .setClass(RuntimeEnvironment.getApplication(), StoreActivity::class.java)
        val store = Robolectric.buildActivity(StoreActivity::class.java, intent).setup().get()
        store.onBackPressed()
        // The dialog is shown asynchronously after the back press, so the test waits for it before
        // looking it up.
        TestApp.idleUntil { store.supportFragmentManager.fragments.any { it is ExitStoreInterceptDialog } }
        val offer = store.supportFragmentManager.fragments.filterIsInstance<ExitStoreInterceptDialog>().single()
        assertEquals(store.getString(R.string.retain_pop_text_wipe), offer.binding.tvDesc.text.toString())
        offer.binding.ivClose.performClick()
        val me = TestApp.server!!.s.users.values.last()
        // The rejection is reported asynchronously. The test waits until the server shows a
        // retention count of 1 on the user before it checks that the store is finishing.
        TestApp.idleUntil { me.retention == 1 }
        assertTrue(store.isFinishing)
    }
}
