/*
 * Opens BackpackActivity from a logged-in Main through BackpackActivity.launch and checks the
 * listed tickets, their action buttons and the frame detail dialog against the tickets on the
 * server. The view helpers search the window's view tree for an exact text. hasText reports
 * whether any such view exists, find returns the first match depth-first, and actionOf climbs from
 * that match to the list row to reach its action button.
 */
package app.telvebex.android.subassembly.backpack

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.backpack.FrameDetailDialog
import app.telvebex.android.ui.mian.MainActivity
import com.telvebex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.BackendTest
import testsupport.TestApp
import java.time.Duration

/** My backpack: the tickets the backend holds for the user, listed by type. */
@RunWith(RobolectricTestRunner::class)
class BackpackActivityTest : BackendTest() {

    /**
     * Searches depth-first and is true if any TextView in the tree has exactly this text.
     */
    private fun View.hasText(text: String): Boolean =
        this is TextView && this.text.toString() == text ||
            this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) }

    @Test
    fun listsValidCallCoupons() {
        val main = Robolectric.buildActivity(MainActivity::class.java, TestApp.loginAsGuest()).setup().get()
        BackpackActivity.launch(main, 0, false)
        val backpack = Robolectric.buildActivity(BackpackActivity::class.java, TestApp.nextStartedActivity()).setup().get()
        // The header shows a count: " (1)" means one valid ticket of this type is listed.
        val header = backpack.getString(R.string.string_pccoupon) + " (1)"
        TestApp.idleUntil { backpack.window.decorView.hasText(header) }
    }

    /**
     * Returns the first match in depth-first order, or null when none is found.
     */
    private fun View.find(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else if (this is ViewGroup) (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) } else null

    /** The action button of the listed ticket named [name]. */
    private fun BackpackActivity.actionOf(name: String): TextView {
        var row = window.decorView.find(name)!!
        // Climbs parents until the parent is the RecyclerView, which leaves row on the list item
        // view.
        while (row.parent !is RecyclerView) row = row.parent as View
        return row.findViewById<TextView>(R.id.tv_action)!!
    }

    private fun openBackpack(type: Int): BackpackActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, TestApp.loginAsGuest()).setup().get()
        // The started intent carries the requested type, so the backpack is built from that
        // intent.
        BackpackActivity.launch(main, type, false)
        return Robolectric.buildActivity(BackpackActivity::class.java, TestApp.nextStartedActivity()).setup().get()
    }

    @Test
    fun frameIsSwitchedOnAndOff() {
        val backpack = openBackpack(5)
        // The server's extras for the single type-5 ticket. is_using is read from this object
        // directly, so the toggle is checked on the server as well as in the button label.
        val frame = TestApp.server!!.s.users.values.last().tickets.single { it.get("type").asInt == 5 }.getAsJsonObject("extras")
        val use = backpack.getString(R.string.string_backpack_use)
        val stop = backpack.getString(R.string.string_backpack_invalid_new)
        TestApp.idleUntil { backpack.window.decorView.find("Gold frame") != null }
        assertEquals(use, backpack.actionOf("Gold frame").text.toString())
        backpack.actionOf("Gold frame").performClick()
        // After the first tap, the server must mark the frame in use and the button must show the
        // stop label.
        TestApp.idleUntil { frame.get("is_using").asBoolean && backpack.actionOf("Gold frame").text.toString() == stop }
        // Lets 600 ms of wall-clock time and a second of looper time pass between the two taps.
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        backpack.actionOf("Gold frame").performClick()
        TestApp.idleUntil { !frame.get("is_using").asBoolean && backpack.actionOf("Gold frame").text.toString() == use }
    }

    @Test
    fun frameRowOpensItsDetailLayout() {
        val backpack = openBackpack(5)
        TestApp.idleUntil { backpack.window.decorView.find("Gold frame") != null }
        var row = backpack.window.decorView.find("Gold frame")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        // Tapping the row itself, not its action button, opens the detail dialog.
        row.performClick()
        TestApp.idleUntil {
            // The detail dialog is a child fragment of one of the activity's fragments, so each
            // fragment's child manager is searched.
            backpack.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .any { it is FrameDetailDialog && it.view != null }
        }
        val dialog = backpack.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .single { it is FrameDetailDialog }
        // The frame detail layout must have no progress_ads view.
        assertNull(dialog.requireView().findViewById(R.id.progress_ads))
    }

    @Test
    fun usingACallCouponGoesToTheWaterfall() {
        val backpack = openBackpack(1)
        TestApp.idleUntil { backpack.window.decorView.find("One free minute") != null }
        backpack.actionOf("One free minute").performClick()
        val next = TestApp.nextStartedActivity()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Using the coupon must start Main with TARGET "waterfall", and the backpack must finish.
        assertEquals("waterfall", next.getStringExtra("TARGET"))
        TestApp.idleUntil { backpack.isFinishing }
    }
}
