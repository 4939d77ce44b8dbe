/*
 * Opens the host's video preview the way her profile does and checks its paging, unlock and header
 * buttons. openPreview waits for the album strip, clears the started intents, taps the first video
 * and builds VideoPreviewActivity from the intent that tap started. Page 1 is the private video,
 * and privatePage waits until that page shows its unlock offer. The unlock test then checks the
 * server's balance for the user, and the header test reads the call config and chat intents in
 * turn.
 */
package app.telvebex.android.ui.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.telvebex.android.ui.mian.chat.MessageActivity
import app.telvebex.android.ui.videocall.VideoCallActivity
import app.telvebex.android.ui.videocall.VideoCallConfig
import com.telvebex.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.BackendTest
import testsupport.TestApp

/** The host's video preview, opened from the video strip on her profile. */
@RunWith(RobolectricTestRunner::class)
class VideoPreviewActivityTest : BackendTest() {

    /**
     * The last user in the server's map, whose money the unlock test reads.
     */
    private val me get() = TestApp.server!!.s.users.values.last()

    private fun openPreview(): VideoPreviewActivity {
        val profile = TestApp.openProfile()
        TestApp.idleUntil { profile.binding.rlvAlbum.adapter != null }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        // Clearing first means the intent read next is the one this tap started.
        TestApp.itemAt(profile.binding.rlvAlbum, 0).findViewById<View>(R.id.iv_pic)!!.performClick()
        val intent = TestApp.nextStartedActivity()
        assertEquals(VideoPreviewActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(VideoPreviewActivity::class.java, intent).setup().get()
    }

    /** Swipes to the host's private video and returns its page once it shows the unlock offer. */
    private fun privatePage(preview: VideoPreviewActivity): View {
        // Moves to page 1 without animation. That page is bound later, so it is fetched again on
        // every poll.
        preview.binding.viewPager.setCurrentItem(1, false)
        var page: View? = null
        TestApp.idleUntil {
            page = TestApp.itemAt(preview.binding.viewPager.getChildAt(0) as RecyclerView, 1)
            page!!.findViewById<View>(R.id.ll_unlock)!!.visibility == View.VISIBLE
        }
        return page!!
    }

    @Test
    fun pagesThroughTheHostsVideos() {
        val preview = openPreview()
        val thumbs = preview.binding.recyclerView
        assertEquals(2, thumbs.adapter!!.itemCount)
        assertEquals(View.VISIBLE, TestApp.itemAt(thumbs, 0).findViewById<View>(R.id.view_select)!!.visibility)
        val page = privatePage(preview)
        // The private page prices its unlock at 30 coins, and the thumbnail highlight follows to
        // index 1.
        assertEquals("30", page.findViewById<TextView>(R.id.tv_unlock_photo_coins)!!.text.toString())
        TestApp.idleUntil { TestApp.itemAt(thumbs, 1).findViewById<View>(R.id.view_select)!!.visibility == View.VISIBLE }
    }

    @Test
    fun unlocksThePrivateVideo() {
        val preview = openPreview()
        privatePage(preview).findViewById<View>(R.id.tv_unlock_video)!!.performClick()
        TestApp.confirm(preview)
        TestApp.idleUntil { me.money() == 30 }
        // The page is looked up again on each poll until the unlock overlay is GONE, after the
        // balance has dropped to 30.
        TestApp.idleUntil { TestApp.itemAt(preview.binding.viewPager.getChildAt(0) as RecyclerView, 1).findViewById<View>(R.id.ll_unlock)!!.visibility == View.GONE }
    }

    @Test
    fun callsAndChatsWithTheHost() {
        val preview = openPreview()
        preview.binding.headerBar.flVideoCall.performClick()
        val call = TestApp.nextStartedActivity()
        assertEquals(VideoCallActivity::class.java.name, call.component!!.className)
        val config = call.getParcelableExtra<VideoCallConfig>("config")!!
        // The call from the preview carries the same uid, scene 4 and profile_popular source as a
        // call from the profile.
        assertEquals(listOf(1001L, 4, "profile_popular"), listOf(config.uid, config.pcScene, config.source))
        preview.binding.headerBar.ivChat.performClick()
        assertEquals(MessageActivity::class.java.name, TestApp.nextStartedActivity().component!!.className)
        // Chat opens MessageActivity, and the preview then finishes itself.
        TestApp.idleUntil { preview.isFinishing }
    }
}
