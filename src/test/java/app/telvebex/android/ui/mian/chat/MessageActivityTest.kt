/*
 * Opens MessageActivity for seeded hosts after a guest login and checks display, sending,
 * unlocking, the more menu, gifts and message cards against the backend and IM doubles. Each test
 * calls login first: it waits until the IM double is logged in as u plus the new uid, and returns
 * that uid for reading the server's user record. openChat builds the chat intent through
 * MessageActivityBuilder from the server's host JSON. The helpers shown, row, dialog, menu and
 * pickGift read or drive the resulting screen. They poll with TestApp.idleUntil because history,
 * replies and dialogs arrive asynchronously.
 */
package app.telvebex.android.ui.mian.chat

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.chat.actions.UnlockConvDialog
import app.common.MessageActivityBuilder
import app.dialog.ActionSheetDialog
import app.dialog.ConfirmDialog
import com.database.repository.model.request.Gift
import dalvetec.GiftsChooseDialog
import gift.GiftHelper
import app.main.CurrentUserHelper
import app.main.VoicePlayer
import app.system.ConversationService
import app.telvebex.android.subassembly.billing.ui.StoreActivity2
import app.telvebex.android.ui.videocall.VideoCallActivity
import app.telvebex.android.ui.videocall.VideoCallConfig
import app.telvebex.android.ui.webview.WebViewActivity
import com.database.repository.model.request.User
import com.telvebex.android.R
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import testsupport.BackendTest
import testsupport.TestApp
import util.JsonUtils

/** The private chat with a host, against the backend and IM stand-ins. */
@RunWith(RobolectricTestRunner::class)
class MessageActivityTest : BackendTest() {

    /**
     * Blocks until the IM double's login user matches the new guest, so messages received later
     * are routed to this uid.
     */
    private fun login(): Long {
        TestApp.loginAsGuest()
        val me = TestApp.server!!.s.users.keys.last()
        TestApp.idleUntil { V2TIMManager.getInstance().loginUser == "u$me" }
        return me
    }

    private fun openChat(hostId: Long): MessageActivity {
        // Round-trips the server's host JSON into the app's User model, so the chat opens with the
        // same fields the backend serves.
        val user = JsonUtils.fromJson(TestApp.server!!.s.hosts[hostId].toString(), User::class.java)!!
        // The builder fills the extras, and setClass points the intent at MessageActivity in this
        // application.
        val intent = MessageActivityBuilder().setUser(user).intent.setClass(RuntimeEnvironment.getApplication(), MessageActivity::class.java)
        return Robolectric.buildActivity(MessageActivity::class.java, intent).setup().get()
    }

    /**
     * Returns the text of each laid-out row in screen order. A visible ll_send_msg marks the
     * user's own message and selects tv_send_text; any other row reads tv_receive_text. Rows that
     * are not laid out are absent from the list.
     */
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
        // The conv_id joins the guest uid and host 1002 with an underscore.
        val ext = "{\"uid\":1002,\"conv_id\":\"${me}_1002\",\"type\":1,\"id\":\"m1\"}"
        // The message is in IM history before the chat opens, so it can only appear through the
        // history load.
        V2TIMManager.receive("h1002", V2TIMManager.getMessageManager().createCustomMessage("Hola guapo!".toByteArray(), "private", ext.toByteArray()), false)
        val chat = openChat(1002)
        TestApp.idleUntil { shown(chat).isNotEmpty() }
        assertEquals(listOf("Hola guapo!"), shown(chat))
    }

    /** The text reaches the backend, the reply arrives, and a reopened chat shows both from IM history in order. */
    @Test
    fun sentTextReachesBackendAndHostReplyArrives() {
        val me = login()
        val chat = openChat(1001)
        chat.binding.input.setText("Hola, que tal?")
        chat.binding.input.onEditorAction(6)
        TestApp.idleUntil { shown(chat).size == 2 }
        // The user's own text comes first, then the reply the backend produced.
        assertEquals(listOf("Hola, que tal?", "Oi! Nice to meet you"), shown(chat))
        // A message_count of 1 shows that the backend counted the one text sent.
        assertEquals(1, TestApp.server!!.s.users[me]!!.convs[1001L]!!.get("message_count").asInt)
        // A second activity reads the same IM history, which shows that both messages were stored
        // in order.
        val reopened = openChat(1001)
        TestApp.idleUntil { shown(reopened).size == 2 }
        assertEquals(listOf("Hola, que tal?", "Oi! Nice to meet you"), shown(reopened))
    }

    /** Sends [text] and waits for [rows] new rows (the IM history of earlier cases may already show some). */
    private fun send(chat: MessageActivity, text: String, rows: Int) {
        val before = shown(chat).size
        chat.binding.input.setText(text)
        chat.binding.input.onEditorAction(6)
        TestApp.idleUntil { shown(chat).size == before + rows }
    }

    /**
     * Polls for the newest fragment of type T that has a view, so the caller can click inside it.
     * Taking the last one picks the most recent dialog when an earlier one of that type is still
     * attached.
     */
    private inline fun <reified T : Fragment> dialog(chat: MessageActivity): T {
        var shown: T? = null
        TestApp.idleUntil { shown = chat.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.view != null }; shown != null }
        return shown!!
    }

    /** Picks [item] of the "more" menu, and confirms the dialog it opens when [confirm]. */
    private fun menu(chat: MessageActivity, item: Int, confirm: Boolean = true) {
        // buttonSecond opens the ActionSheetDialog. Its container children are the menu rows by
        // position, and these tests use 0 to block, 1 to delete and 2 to report.
        chat.binding.buttonSecond.performClick()
        dialog<ActionSheetDialog>(chat).requireView().findViewById<LinearLayout>(R.id.container)!!.getChildAt(item).performClick()
        if (confirm) dialog<ConfirmDialog>(chat).requireView().findViewById<View>(R.id.commit_btn)!!.performClick()
    }

    @Test
    fun incomingReplyShowsItsTranslation() {
        login()
        val chat = openChat(1002)
        send(chat, "hi", 2)
        // Kept as a lambda so each poll re-reads the last child, which changes as rows are added.
        val reply = { chat.binding.recyclerView.let { it.getChildAt(it.childCount - 1) } }
        // The translated text appears in receive_time_view, while tv_receive_text keeps the
        // original.
        TestApp.idleUntil { reply().findViewById<TextView>(R.id.receive_time_view)!!.text.toString() == "hello guapo!" }
        assertEquals("Hola guapo!", reply().findViewById<TextView>(R.id.tv_receive_text)!!.text.toString())
    }

    @Test
    fun firstMessageCreatesTheConversation() {
        val me = login()
        val chat = openChat(1003)
        // No conversation exists with this host before the first message.
        assertNull(chat.convId)
        send(chat, "hi Emma", 1)
        TestApp.idleUntil { chat.convId != null }
        val conv = TestApp.server!!.s.users[me]!!.convs[1003L]!!
        assertEquals(conv.get("conv_id").asString, chat.convId)
        // The local ConversationService must cache the same id that the backend created.
        assertEquals(chat.convId, ConversationService.findByUserId(1003L)!!.convId)
    }

    @Test
    fun unlockingChatSpendsCoinsAndShortBalanceOpensStore() {
        val me = login()
        val chat = openChat(1004)
        // A visible flChatNow means the chat is locked.
        assertEquals(View.VISIBLE, chat.binding.flChatNow.visibility)
        chat.binding.flChatNow.performClick()
        dialog<UnlockConvDialog>(chat).requireView().findViewById<View>(R.id.tv_unlock)!!.performClick()
        TestApp.idleUntil { chat.binding.flChatNow.visibility == View.GONE }
        // 35 is the balance left after paying host 1004's unlock price from the guest's seeded
        // coins.
        assertEquals(35, TestApp.server!!.s.users[me]!!.money())
        assertEquals(me.toString() + "_1004", chat.convId)
        val emma = TestApp.server!!.s.hosts[1003L]!!
        // The server state is changed under its lock, because the backend thread reads it. A price
        // of 100 exceeds the 35 left, so this unlock must open the store instead.
        synchronized(TestApp.server!!.s) { emma.addProperty("unlock_conversation_price", 100) }
        val store = try {
            val poor = openChat(1003)
            poor.binding.flChatNow.performClick()
            dialog<UnlockConvDialog>(poor).requireView().findViewById<View>(R.id.tv_unlock)!!.performClick()
            TestApp.nextStartedActivity()
        } finally {
            // Restores host 1003's price in finally, so other tests see 15 again.
            synchronized(TestApp.server!!.s) { emma.addProperty("unlock_conversation_price", 15) }
        }
        assertEquals(StoreActivity2::class.java.name, store.component!!.className)
        assertEquals("unlock_conv", store.getStringExtra("source"))
        // The refused unlock leaves the balance unchanged.
        assertEquals(35, TestApp.server!!.s.users[me]!!.money())
    }

    @Test
    fun unlockRefusedByServerShowsFailureAndKeepsChatLocked() {
        val me = login()
        // The balance is zeroed only on the server, so the server's refusal, not a local check,
        // produces the failure.
        synchronized(TestApp.server!!.s) { TestApp.server!!.s.users[me]!!.p.addProperty("money", 0) } // spent elsewhere
        val chat = openChat(1004)
        chat.binding.flChatNow.performClick()
        dialog<UnlockConvDialog>(chat).requireView().findViewById<View>(R.id.tv_unlock)!!.performClick()
        TestApp.idleUntil { ShadowToast.getTextOfLatestToast() == chat.getString(R.string.unlock_loading_fail) }
        assertEquals(View.VISIBLE, chat.binding.flChatNow.visibility)
        // The failed unlock must not leave a conversation id behind.
        assertNull(chat.convId)
    }

    @Test
    fun blockThenUnblockFromMoreMenu() {
        val me = login()
        val chat = openChat(1001)
        // Item 0 toggles block, so the second call with the same item unblocks.
        menu(chat, 0)
        TestApp.idleUntil { chat.viewModel.blockState.value == true }
        assertTrue(1001L in TestApp.server!!.s.users[me]!!.blocks)
        menu(chat, 0)
        TestApp.idleUntil { chat.viewModel.blockState.value == false }
        assertFalse(1001L in TestApp.server!!.s.users[me]!!.blocks)
    }

    @Test
    fun deletingConversationRemovesItAndCloses() {
        val me = login()
        val chat = openChat(1003)
        // A message is sent first so that there is a conversation to delete.
        send(chat, "hello", 1)
        menu(chat, 1)
        TestApp.idleUntil { chat.isFinishing }
        assertFalse(1003L in TestApp.server!!.s.users[me]!!.convs)
        assertNull(ConversationService.findByUserId(1003L))
    }

    @Test
    fun reportOpensSupportPageForThisHost() {
        login()
        val chat = openChat(1002)
        // Report opens the support page directly, with no confirm dialog.
        menu(chat, 2, confirm = false)
        val web = TestApp.nextStartedActivity()
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        val url = Uri.parse(web.getStringExtra("LOAD_URL"))
        // The query is stripped to compare the base page, and the uid parameter must name the
        // host.
        assertEquals("https://support.example/inform", url.buildUpon().clearQuery().build().toString())
        assertEquals("1002", url.getQueryParameter("uid"))
    }

    @Test
    fun videoCallButtonStartsCallWithThisHost() {
        login()
        val chat = openChat(1001)
        chat.binding.frameSecond.performClick()
        val call = TestApp.nextStartedActivity()
        assertEquals(VideoCallActivity::class.java.name, call.component!!.className)
        val config = call.getParcelableExtra<VideoCallConfig>("config")!!
        // One assertion compares the host uid, pcScene 1 and the source tag together.
        assertEquals(Triple(1001L, 1, "convo_pc_guide"), Triple(config.uid, config.pcScene, config.source))
    }

    @Test
    fun teamRichTextOpensItsLink() {
        val me = login()
        // Each \\\" in the Kotlin source becomes \" in the text, so parameter is a JSON object
        // carried as a string value inside ext.
        val parameter = "{\\\"title\\\":\\\"Weekly party\\\",\\\"jump_url\\\":\\\"https://help.example/party\\\"}"
        val ext = "{\"uid\":1004,\"conv_id\":\"${me}_1004\",\"type\":65,\"id\":\"t1\",\"parameter\":\"$parameter\"}"
        val message = V2TIMManager.getMessageManager().createCustomMessage("".toByteArray(), "private", ext.toByteArray())
        message.nickName = "Team"
        message.faceUrl = ""
        V2TIMManager.receive("h1004", message, false)
        val chat = openChat(1004)
        // The rich text row shows the parameter's title as its text.
        TestApp.idleUntil { shown(chat).lastOrNull() == "Weekly party" }
        chat.binding.recyclerView.let { it.getChildAt(it.childCount - 1) }.findViewById<View>(R.id.tv_receive_text)!!.performClick()
        val web = TestApp.nextStartedActivity()
        assertEquals("https://help.example/party", Uri.parse(web.getStringExtra("LOAD_URL")).buildUpon().clearQuery().build().toString())
    }

    /** Opens the gift panel of [chat] and picks the gift with [giftId]. */
    private fun pickGift(chat: MessageActivity, giftId: Long) {
        chat.binding.frameFirst.performClick()
        val panel = dialog<GiftsChooseDialog>(chat).requireView()
        var grid: GridView? = null
        TestApp.idleUntil {
            // Measures the panel (exactly 1080 wide, at most 1920 high) and lays it out on each
            // poll, so the GridView creates the item children that performItemClick needs.
            panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            panel.layout(0, 0, 1080, panel.measuredHeight)
            // The first grid with items is the page of gifts to pick from.
            grid = all(panel).filterIsInstance<GridView>().firstOrNull { (it.adapter?.count ?: 0) > 0 }
            grid != null
        }
        val position = (0 until grid!!.adapter.count).first { (grid!!.adapter.getItem(it) as Gift).id.toLong() == giftId }
        // Falls back to the grid itself when no child view exists at that position, since
        // performItemClick only needs a view to pass to the listener.
        grid!!.performItemClick(grid!!.getChildAt(position) ?: grid!!, position, position.toLong())
    }

    /**
     * Lists the view and all its descendants depth first, each parent before its children.
     */
    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun giftInChatIsPaidAndShortBalanceOpensWebPay() {
        val me = login()
        val chat = openChat(1003)
        pickGift(chat, 1)
        // 50 is the balance after gift 1 is paid. Waiting on the local balance shows the server's
        // answer was applied.
        TestApp.idleUntil { CurrentUserHelper.getMoney() == 50 }
        assertEquals(50, TestApp.server!!.s.users[me]!!.money())
        Thread.sleep(600) // the gift button ignores taps within 500 ms of the last one
        // Gift 4 is not charged: the app opens web pay and the server balance stays at 50, as
        // checked below.
        pickGift(chat, 4)
        val pay = TestApp.nextStartedActivity()
        assertEquals(WebViewActivity::class.java.name, pay.component!!.className)
        // The web pay URL must point at the test backend's webpay/ path.
        assertTrue(pay.getStringExtra("LOAD_URL")!!.startsWith(TestApp.server!!.baseUrl() + "webpay/"))
        assertEquals(50, TestApp.server!!.s.users[me]!!.money())
    }

    /** The row of the message [text] in [chat], once loaded and laid out. */
    private fun row(chat: MessageActivity, text: String): View {
        // Waits until the adapter's data holds the message. The last match is used, so a repeated
        // text resolves to its newest row.
        TestApp.idleUntil { chat.adapter.items.any { it.body == text } }
        return TestApp.itemAt(chat.binding.recyclerView, chat.adapter.items.indexOfLast { it.body == text })
    }

    @Test
    fun answeringQuestionCardSubmitsTheAnswer() {
        val me = login()
        // Script 0 has the backend send the cooking question card into this chat.
        TestApp.server!!.script(me, 1004, 0)
        val chat = openChat(1004)
        val answers = row(chat, "Do you like cooking?").findViewById<LinearLayout>(R.id.ll_receive_msg)!!
        // Child 3 of the answer layout is the No option.
        assertEquals("No", (answers.getChildAt(3) as TextView).text.toString())
        answers.getChildAt(3).performClick()
        // The click on child 3 must reach the server as answer_1 set to 1.
        TestApp.idleUntil { TestApp.server!!.s.users[me]!!.convs[1004L]!!.get("answer_1")?.asInt == 1 }
        // The row is looked up again after answering, since the list may rebind it. Another
        // option, child 2, must now be disabled.
        assertFalse(row(chat, "Do you like cooking?").findViewById<LinearLayout>(R.id.ll_receive_msg)!!.getChildAt(2).isEnabled)
    }

    @Test
    fun askGiftRowSendsTheAskedGift() {
        val me = login()
        // Waits for GiftHelper's catalogue before the card arrives, so the click can resolve the
        // gift to send.
        TestApp.idleUntil { GiftHelper.giftsById.isNotEmpty() }
        TestApp.server!!.script(me, 1004, 1)
        val chat = openChat(1004)
        row(chat, "Send me a Rose?").findViewById<View>(R.id.tv_receive_text)!!.performClick()
        TestApp.idleUntil { CurrentUserHelper.getMoney() == 50 }
        // asked_gift of 1 on the server records that the asked gift was sent and paid, taking the
        // balance to 50.
        assertEquals(1, TestApp.server!!.s.users[me]!!.convs[1004L]!!.get("asked_gift").asInt)
    }

    @Test
    fun photoAndVideoOpenFullScreenAndVoicePlays() {
        val me = login()
        (2..4).forEach { TestApp.server!!.script(me, 1004, it) }
        val chat = openChat(1004)
        val media = chat.binding.chatMedia
        row(chat, "[Photo]").findViewById<View>(R.id.tv_receive_text)!!.performClick()
        // A photo shows the viewer with its image view and hides the video container.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(media.visibility, media.imageView.visibility, media.videoContainer.visibility))
        media.performClick()
        // A tap on the viewer closes it again.
        assertEquals(View.GONE, media.visibility)
        row(chat, "[Video]").findViewById<View>(R.id.tv_receive_text)!!.performClick()
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), listOf(media.visibility, media.imageView.visibility, media.videoContainer.visibility))
        media.performClick()
        // Gives the shadow media player a 6000 ms duration, so the voice clip can be prepared and
        // played.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(6000, 0) }
        row(chat, "[Voice]").findViewById<View>(R.id.tv_receive_text)!!.performClick()
        // VoicePlayer is reached through its singleton holder, and the test passes once its player
        // reports playing.
        TestApp.idleUntil { VoicePlayer.InstanceHolder.instance.player?.isPlaying == true }
    }
}
