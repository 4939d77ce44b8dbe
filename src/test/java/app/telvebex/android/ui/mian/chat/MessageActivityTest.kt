package app.telvebex.android.ui.mian.chat

import android.view.View
import android.widget.TextView
import app.common.MessageActivityBuilder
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

/** The private chat with a host, against the backend and IM stand-ins. */
@RunWith(RobolectricTestRunner::class)
class MessageActivityTest {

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

    private fun login(): Long {
        TestApp.loginAsGuest()
        TestApp.idleUntil { V2TIMManager.getInstance().loginStatus == 1 }
        return TestApp.server!!.s.users.keys.last()
    }

    private fun openChat(hostId: Long): MessageActivity {
        val user = JsonUtils.fromJson(TestApp.server!!.s.hosts[hostId].toString(), User::class.java)!!
        val intent = MessageActivityBuilder().setUser(user).intent.setClass(RuntimeEnvironment.getApplication(), MessageActivity::class.java)
        return Robolectric.buildActivity(MessageActivity::class.java, intent).setup().get()
    }

    private fun shown(activity: MessageActivity): List<String> {
        val list = activity.binding.recyclerView
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            val mine = it.findViewById<View>(R.id.ll_send_msg)!!.visibility == View.VISIBLE
            it.findViewById<TextView>(if (mine) R.id.tv_send_text else R.id.tv_receive_text)!!.text.toString()
        }
    }

    @Test
    fun openingChatLoadsItsHistory() {
        val me = login()
        val ext = "{\"uid\":1002,\"conv_id\":\"${me}_1002\",\"type\":1,\"id\":\"m1\"}"
        V2TIMManager.receive("h1002", V2TIMManager.getMessageManager().createCustomMessage("Hola guapo!".toByteArray(), "private", ext.toByteArray()), false)
        val chat = openChat(1002)
        TestApp.idleUntil { shown(chat).isNotEmpty() }
        assertEquals(listOf("Hola guapo!"), shown(chat))
    }

    @Test
    fun sentTextReachesBackendAndHostReplyArrives() {
        val me = login()
        val chat = openChat(1001)
        chat.binding.input.setText("hello")
        chat.binding.input.onEditorAction(6)
        TestApp.idleUntil { shown(chat).size == 2 }
        assertEquals(listOf("hello", "Oi! Nice to meet you"), shown(chat))
        assertEquals(1, TestApp.server!!.s.users[me]!!.convs[1001L]!!.get("message_count").asInt)
    }
}
