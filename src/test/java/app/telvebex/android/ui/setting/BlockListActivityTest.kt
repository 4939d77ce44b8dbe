/*
 * Checks the block list reached from settings. Blocks are added to the server's record for the
 * user before the screen opens, so the list loads both hosts. Each removal goes through a
 * ConfirmDialog, and the test checks both the remaining rows and the server's block set after
 * every confirm. Removing the last host hides the list and shows the empty-state view.
 */
package app.telvebex.android.ui.setting

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ConfirmDialog
import com.telvebex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.BackendTest
import testsupport.TestApp

/** The block list, opened from settings, lists the blocked hosts and unblocks one after a confirm. */
@RunWith(RobolectricTestRunner::class)
class BlockListActivityTest : BackendTest() {

    /**
     * Reads only the laid-out rows, in screen order, so it checks what is on screen rather than
     * the adapter's data.
     */
    private fun names(rows: RecyclerView) = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_user_name)!!.text.toString() }

    @Test
    fun listsBlockedHostsAndRemovesOneAfterConfirm() {
        TestApp.loginAsGuest()
        val user = TestApp.server!!.s.users.values.last()
        // The rows come back as Lucia then Emma. Removing row 0 leaves only 1003, so Lucia is host
        // 1002.
        user.blocks.addAll(listOf(1002L, 1003L))
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.findViewById<View>(R.id.ll_blocklist)!!.performClick()
        val list = Robolectric.buildActivity(BlockListActivity::class.java, TestApp.nextStartedActivity()).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recycler_block)!!
        TestApp.idleUntil { rows.childCount == 2 }
        assertEquals(listOf("Lucia", "Emma"), names(rows))

        rows.getChildAt(0).findViewById<View>(R.id.tv_remove)!!.performClick()
        TestApp.idleUntil { list.supportFragmentManager.fragments.any { it is ConfirmDialog } }
        val dialog = list.supportFragmentManager.fragments.first { it is ConfirmDialog }
        // The confirm dialog explains the removal with the remove_blocklist_tips text before
        // anything changes.
        assertEquals(list.getString(R.string.remove_blocklist_tips), dialog.requireView().findViewById<TextView>(R.id.desc_view)!!.text.toString())
        dialog.requireView().findViewById<View>(R.id.commit_btn)!!.performClick()
        TestApp.idleUntil { rows.childCount == 1 }
        assertEquals(listOf("Emma"), names(rows))
        assertEquals(setOf(1003L), user.blocks)

        // Removing the last one leaves the empty state instead of the list (the row ignores taps within 500 ms).
        Thread.sleep(600)
        rows.getChildAt(0).findViewById<View>(R.id.tv_remove)!!.performClick()
        // The first dialog can still be in the fragment list, so this waits for a visible one and
        // last picks the newest.
        TestApp.idleUntil { list.supportFragmentManager.fragments.any { it is ConfirmDialog && it.isVisible } }
        list.supportFragmentManager.fragments.last { it is ConfirmDialog }.requireView().findViewById<View>(R.id.commit_btn)!!.performClick()
        // With no blocks left, the recycler is no longer shown and tipsView takes its place.
        TestApp.idleUntil { user.blocks.isEmpty() && !rows.isShown }
        assertTrue(list.findViewById<View>(R.id.tipsView)!!.isShown)
    }
}
