package app.chat.actions

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.MessageActivityBuilder
import app.telvebex.android.ui.mian.MainActivity
import app.telvebex.android.ui.mian.chat.MessageActivity
import com.database.repository.model.request.User
import com.telvebex.android.R
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.TestApp
import util.JsonUtils

/** The conversation list on the messages tab of the main screen. */
@RunWith(RobolectricTestRunner::class)
class ConversationListFragmentTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestApp.startBackend()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            TestApp.server?.stop()
        }
    }

    private fun chat(hostId: Long, text: String) {
        val user = JsonUtils.fromJson(TestApp.server!!.s.hosts[hostId].toString(), User::class.java)!!
        val intent = MessageActivityBuilder().setUser(user).intent.setClass(RuntimeEnvironment.getApplication(), MessageActivity::class.java)
        val chat = Robolectric.buildActivity(MessageActivity::class.java, intent).setup()
        chat.get().binding.input.setText(text)
        chat.get().binding.input.onEditorAction(6)
        TestApp.idleUntil { chat.get().adapter.itemCount == 2 }
        chat.pause().stop().destroy()
    }

    private fun openList(): RecyclerView {
        val start = TestApp.loginAsGuest()
        TestApp.idleUntil { V2TIMManager.getInstance().loginStatus == 1 }
        chat(1001, "hi Ana")
        Thread.sleep(5)
        chat(1002, "hi Lucia")
        val main = Robolectric.buildActivity(MainActivity::class.java, start).setup().get()
        main.binding.pager.currentItem = main.fragments.indexOfFirst { it is MainMessageFragment }
        var list: RecyclerView? = null
        TestApp.idleUntil {
            list = (main.currentFragment as? MainMessageFragment)?.childFragmentManager?.fragments
                ?.filterIsInstance<ConversationListFragment>()?.firstOrNull()?.view?.findViewById(R.id.message_list)
            list?.let { it.measure(0, 0); it.layout(0, 0, 1080, 4000); names(it).size == 2 } == true
        }
        return list!!
    }

    private fun names(l: RecyclerView) = (0 until l.childCount).mapNotNull { l.getChildAt(it).findViewById<TextView>(R.id.name_view)?.text?.toString() }

    @Test
    fun listShowsConversationsNewestFirst() {
        assertEquals(listOf("Lucia", "Ana"), names(openList()))
    }
}
