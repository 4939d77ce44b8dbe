package app.telvebex.android.ui.mian.swipe

import android.content.Intent
import android.view.View
import app.main.CurrentUserHelper
import app.swipe.card.SwipeFragmentTest
import app.telvebex.android.ui.videocall.VideoCallActivity
import com.telvebex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.BackendTest
import testsupport.TestApp

/** The "likes you back" call offer opened from a swipe card: accepting calls her or opens the store; back is blocked. */
@RunWith(RobolectricTestRunner::class)
class SwipeToPcActivityTest : BackendTest() {

    /**
     * Opens the swipe screen and taps the top card's photo with a balance [overFee] coins above that host's fee, and
     * returns the offer it opens. The top card is taken as it is: the first frames can run a card's countdown out.
     */
    private fun openOffer(overFee: Int): SwipeToPcActivity {
        val stack = SwipeFragmentTest.openSwipe()
        val name = SwipeFragmentTest.topName(stack)
        val balance = SwipeFragmentTest.topHost(stack).get("private_call_fee").asInt + overFee
        TestApp.server!!.s.users.values.last().p.addProperty("money", balance)
        CurrentUserHelper.currentUser!!.money = balance
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        SwipeFragmentTest.top(stack)!!.findViewById<View>(R.id.iv_user_avatar)!!.performClick()
        val intent: Intent = TestApp.nextStartedActivity()
        assertEquals(SwipeToPcActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SwipeToPcActivity::class.java, intent).setup().get().also { assertEquals(name, it.user.firstName) }
    }

    @Test
    fun acceptingWithEnoughCoinsStartsCallAndBackIsBlocked() {
        val offer = openOffer(0)
        offer.onBackPressed()
        assertFalse(offer.isFinishing)
        offer.findViewById<View>(R.id.pc_call_accept)!!.performClick()
        assertEquals(VideoCallActivity::class.java.name, TestApp.nextStartedActivity().component!!.className)
        assertTrue(offer.isFinishing)
    }

    @Test
    fun acceptingWithShortBalanceOpensStore() {
        val offer = openOffer(-1)
        offer.findViewById<View>(R.id.pc_call_accept)!!.performClick()
        assertTrue(TestApp.nextStartedActivity().component!!.className != VideoCallActivity::class.java.name)
        assertFalse(offer.isFinishing)
    }
}
