/*
 * Drives the liked and liked-me lists on the messages tab against the backend. Each test gives a
 * fresh guest some follows and fans, opens one list, and then checks its rows, the activities its
 * icons start, or its paging. openList does the setup and returns only once rows are laid out.
 * names and row read the visible row views by their name-and-age text. The paging test adds hosts
 * to the shared backend state and removes them in finally, so later tests see the seeded data.
 */
package app.like.list

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.actions.MainMessageFragment
import app.telvebex.android.ui.mian.MainActivity
import app.telvebex.android.ui.profile.ProfileActivity
import app.telvebex.android.ui.videocall.VideoCallActivity
import app.telvebex.android.ui.videocall.VideoCallConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.telvebex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testsupport.BackendTest
import testsupport.TestApp

/** The "I liked" and "liked me" lists on the messages tab. */
@RunWith(RobolectricTestRunner::class)
class LikeListFragmentTest : BackendTest() {

    /** Logs in, lets the backend record [follows] and [fans] for the new user, and shows the list of [type]. */
    private fun openList(type: LikeListFragment.FollowType, follows: List<Long>, fans: List<Long>): RecyclerView {
        val start = TestApp.loginAsGuest()
        // The newest user in the backend's user map is taken as the guest who just logged in.
        val me = TestApp.server!!.s.users.values.last()
        // The backend state is changed while holding its lock, as the paging test also does.
        synchronized(TestApp.server!!.s) { me.follows.addAll(follows); me.fans.addAll(fans) }
        val main = Robolectric.buildActivity(MainActivity::class.java, start).setup().get()
        val tab = TestApp.openMainTab(main, main.fragments.indexOfFirst { it is MainMessageFragment }) as MainMessageFragment
        val pages = tab.requireBinding().vpFragmentContainer
        // Tab 1 selects the liked list; any other type selects tab 2.
        tab.requireBinding().kindTabLayout.getTabAt(if (type == LikeListFragment.FollowType.LIKE) 1 else 2)!!.select()
        var list: RecyclerView? = null
        TestApp.idleUntil {
            TestApp.layOut(pages)
            // Each pass lays out the pager first, then advances the main looper by 50 ms so the
            // slide animation can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the page slides in over a few frames
            // Looks for the child fragment whose type argument matches, so the other list's
            // fragment is never picked up.
            list = tab.childFragmentManager.fragments.filterIsInstance<LikeListFragment>()
                .firstOrNull { it.arguments?.getSerializable("type") == type }?.view?.findViewById(R.id.rv_list)
            // The wait ends only when the list shows at least one named row; a list that stays
            // empty keeps the loop waiting.
            names(list ?: return@idleUntil false).isNotEmpty()
        }
        return list!!
    }

    /**
     * Only laid-out children are read, and rows without a name view are dropped by mapNotNull.
     */
    private fun names(l: RecyclerView) = (0 until l.childCount).mapNotNull { l.getChildAt(it).findViewById<TextView>(R.id.tv_user_name_and_age)?.text?.toString() }

    /**
     * Matches by prefix because the text holds name and age, e.g. "Emma,22" starts with "Emma";
     * first throws if no visible row matches.
     */
    private fun row(l: RecyclerView, name: String) = (0 until l.childCount).map { l.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tv_user_name_and_age)?.text?.startsWith(name) == true }

    @Test
    fun likedListRowOpensProfileAndCallIconStartsCall() {
        // Follows 1001 and 1003 fill the liked list and fan 1002 must not show; Ana then Emma is
        // the order the list is expected to use.
        val list = openList(LikeListFragment.FollowType.LIKE, listOf(1001L, 1003L), listOf(1002L))
        assertEquals(listOf("Ana,24", "Emma,22"), names(list))
        row(list, "Emma").findViewById<View>(R.id.civ_avatar)!!.performClick()
        val profile = TestApp.nextStartedActivity()
        assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
        // The source extra names the list the profile was opened from: "like" here, "like_me" from
        // the fans list.
        assertEquals("like", profile.getStringExtra("source"))
        row(list, "Ana").findViewById<View>(R.id.iv_pc)!!.performClick()
        val call = TestApp.nextStartedActivity()
        assertEquals(VideoCallActivity::class.java.name, call.component!!.className)
        val config = call.getParcelableExtra<VideoCallConfig>("config")!!
        // The call targets the tapped row's user 1001 with source "like_me_pc".
        assertEquals(1001L to "like_me_pc", config.uid to config.source)
    }

    @Test
    fun likedMeListShowsFansOnly() {
        // Follow 1001 must not appear; only fan 1002 is listed.
        val list = openList(LikeListFragment.FollowType.LIKE_ME, listOf(1001L), listOf(1002L))
        assertEquals(listOf("Lucia,27"), names(list))
        row(list, "Lucia").findViewById<View>(R.id.civ_avatar)!!.performClick()
        assertEquals("like_me", TestApp.nextStartedActivity().getStringExtra("source"))
    }

    @Test
    fun likedListStopsRefreshingAndLoadsItsSecondPage() {
        val s = TestApp.server!!.s
        val extra = (5001L..5021L).toList() // with Ana and Emma 23 liked hosts: a page of 20, then 3
        synchronized(s) {
            extra.forEach { id ->
                s.hosts[id] = s.hosts[1001L]!!.deepCopy().apply {
                    addProperty("id", id); addProperty("first_name", "H$id"); addProperty("mbx_uid", "h$id"); addProperty("im_uid", "h$id")
                }
            }
        }
        try {
            val list = openList(LikeListFragment.FollowType.LIKE, listOf(1001L, 1003L) + extra, emptyList())
            val refresh = list.parent as SmartRefreshLayout
            // The first load shows a page of 20 rows.
            TestApp.idleUntil { list.adapter!!.itemCount == 20 }
            // Once the first load is done, the pull-down header is no longer visible.
            assertEquals(View.GONE, refresh.findViewById<View>(R.id.material_header)!!.visibility)
            // Scrolled to the end, a pull up loads the next page; one more finds no more.
            fun pullUp(): Int {
                val rows = list.adapter!!.itemCount
                list.scrollToPosition(rows - 1)
                TestApp.layOut(refresh)
                // A press at y 1200 that is dragged to y 600 and released makes a 600 pixel upward
                // drag at the bottom of the list, which the refresh layout treats as a load-more
                // pull.
                refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500f, 1200f, 0))
                refresh.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 500f, 600f, 0))
                refresh.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 500f, 600f, 0))
                // Waits until rows are added, so a pull that added nothing would keep this loop
                // waiting.
                TestApp.idleUntil { list.adapter!!.itemCount > rows }
                return list.adapter!!.itemCount - rows
            }
            // 23 liked hosts minus the first page of 20 leaves 3 rows.
            assertEquals(3, pullUp())
            // Scrolling lays out the last rows, so the last extra host is among the visible
            // children that names reads.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            TestApp.layOut(refresh)
            assertTrue(names(list).contains("H5021,24"))
            assertEquals(1, pullUp()) // the "no more" row
        } finally {
            // Removes the extra hosts from the shared backend even when an assertion fails.
            synchronized(s) { extra.forEach { s.hosts.remove(it) } }
        }
    }
}
