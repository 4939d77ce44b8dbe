/*
 * Exercises the swipe screen's card stack in a SwipeActivity fed by the test backend: passing
 * cards, the heart, the guide overlay, the language prompt and reloading. The companion's helpers
 * build the activity, force the stack to lay out at 1080 by 1920 and read or act on the top card.
 * The controller kept in opened lets restoreSeed tear the activity down after each test.
 * restoreSeed also resets the static refresh flag and the users' follows and fans.
 */
package app.swipe.card

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentManager
import app.telvebex.android.subassembly.language.LanguageFilterDialog
import app.telvebex.android.ui.mian.swipe.SwipeActivity
import app.telvebex.android.ui.profile.ProfileActivity
import com.telvebex.android.R
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testsupport.BackendTest
import testsupport.TestApp
import util.AppPreferences
import java.time.Duration

/** The swipe screen: host cards from the backend, passing, liking and opening a card's profile. */
@RunWith(RobolectricTestRunner::class)
class SwipeFragmentTest : BackendTest() {

    companion object {
        /** Logs in, opens the swipe screen and returns its card stack once the top card is laid out. */
        private var opened: ActivityController<SwipeActivity>? = null

        /**
         * Polls until the stack exists and top finds a view, laying the stack out on every
         * attempt, since top stays null until the top card has a view.
         */
        fun openSwipe(): RecyclerView {
            TestApp.loginAsGuest()
            val activity = Robolectric.buildActivity(SwipeActivity::class.java).setup().also { opened = it }.get()
            var stack: RecyclerView? = null
            TestApp.idleUntil {
                stack = activity.findViewById(R.id.card_stack_view)
                // The let block runs only once findViewById has returned the stack, and the poll
                // ends when top is non-null.
                stack?.let { relayout(it); top(it) } != null
            }
            return stack!!
        }

        fun relayout(stack: RecyclerView) {
            stack.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            stack.layout(0, 0, 1080, 1920)
        }

        /**
         * Looks up the view at the layout manager's topPosition. The result is null when that card
         * has not been laid out.
         */
        fun top(stack: RecyclerView): View? = (stack.layoutManager as CardStackLayoutManager).let { it.findViewByPosition(it.topPosition) }

        /**
         * Cards show "name,age", so the text before the first comma is the name. For example,
         * "Ann,24" gives "Ann".
         */
        fun topName(stack: RecyclerView) = top(stack)!!.findViewById<TextView>(R.id.tv_user_name)!!.text.toString().substringBefore(",")

        /** The backend's record of the host on the top card. */
        fun topHost(stack: RecyclerView) = TestApp.server!!.s.hosts.values.first { it.get("first_name").asString == topName(stack) }

        fun pass(stack: RecyclerView) {
            top(stack)!!.findViewById<View>(R.id.tv_skip)!!.performClick()
            // 2000 ms is 20 steps of 100 ms with a layout after each, long enough for the skipped
            // card to leave.
            advance(stack, 2000)
        }

        /** Runs the app's clock on by [ms], laying the stack out again as cards move. */
        fun advance(stack: RecyclerView, ms: Long) {
            // Runs whole 100 ms steps only. For example, ms 250 runs two steps (200 ms), and
            // anything under 100 runs none.
            repeat((ms / 100).toInt()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                relayout(stack)
            }
        }
    }

    @After
    fun restoreSeed() {
        opened?.pause()?.stop()?.destroy()
        opened = null
        // A static flag would otherwise outlive the test that set it.
        SwipeFragment.pendingRefresh = false
        TestApp.restoreSeed()
        // Clears every server user's follows and fans, so relations made in one test do not reach
        // the next.
        TestApp.server!!.s.users.values.forEach { it.follows.clear(); it.fans.clear() }
    }

    @Test
    fun heartOpensProfileWhenSwitchAllows() {
        val stack = openSwipe()
        val name = topName(stack)
        // Drops intents started while logging in and opening the screen, so next is the one the
        // heart started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        top(stack)!!.findViewById<View>(R.id.iv_heart)!!.performClick()
        val next = TestApp.nextStartedActivity()
        assertEquals(ProfileActivity::class.java.name, next.component!!.className)
        assertEquals("swipe", next.getStringExtra("source"))
        // The profile's "user" extra must contain the top card's name.
        assertTrue(next.getStringExtra("user")!!.contains(name))
    }

    @Test
    fun guidesSeenBeforeLeaveTheCardsUncovered() {
        // With both guide flags already stored, the guide overlay must be GONE after a second of
        // looper time.
        AppPreferences.put("SHOW_SWIPE_GUIDE", true)
        AppPreferences.put("SHOW_SWIPE_SKIP", true)
        val stack = openSwipe()
        advance(stack, 1000)
        val fragment = FragmentManager.findFragment<SwipeFragment>(stack)
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.view_guide)!!.visibility)
    }

    @Test
    fun languagePromptAfterConfiguredNumberOfCards() {
        // Sets conf_val to 1 in the seed. The test expects no prompt at first and the prompt after
        // one passed card.
        TestApp.patchSeed("config", "control", key = "SWIPE_CARD_LANGUAGE_WINDOW", json = """{"type": 1, "conf_val": 1}""")
        val stack = openSwipe()
        val fragment = FragmentManager.findFragment<SwipeFragment>(stack)
        assertTrue(fragment.childFragmentManager.fragments.none { it is LanguageFilterDialog })
        pass(stack)
        TestApp.idleUntil { fragment.childFragmentManager.fragments.any { it is LanguageFilterDialog } }
    }

    @Test
    fun usedUpStackLoadsMoreCards() {
        val stack = openSwipe()
        val items = (stack.adapter as SwipeCardAdapter).items
        // The loop compares by identity. It passes cards until the adapter's first item is no
        // longer this object, then waits for a new top card.
        val first = items.first()
        while (items.firstOrNull() === first) pass(stack) // a card's countdown may pass one on its own
        TestApp.idleUntil { relayout(stack); top(stack) != null }
    }
}
