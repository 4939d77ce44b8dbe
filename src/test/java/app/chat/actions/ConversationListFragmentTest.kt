/*
 * Robolectric tests of the Messages tab's conversation list against the test backend. Each test
 * logs in as a guest. Conversations come either from sending in a real MessageActivity (chat) or
 * from server scripts in which a host writes. MainActivity is then opened on its Messages tab, and
 * the RecyclerView is polled and laid out by hand until the wanted rows appear. The opened main
 * screen is kept in mainScreen so that @After can destroy it and restore the seed.
 */
package app.chat.actions

import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.MessageActivityBuilder
import app.hotweb.HotWebView
import app.system.ConversationService
import app.main.CurrentUserHelper
import app.main.MessageTab
import app.telvebex.android.ui.mian.MainActivity
import app.telvebex.android.subassembly.ads.IRonAdsResEventViewActivity
import app.telvebex.android.ui.mian.chat.MessageActivity
import app.telvebex.android.ui.profile.ProfileActivity
import com.ironsource.mediationsdk.IronSource
import com.database.repository.model.request.User
import com.telvebex.android.R
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import util.JsonUtils

/** The conversation list on the messages tab of the main screen. */
@RunWith(RobolectricTestRunner::class)
class ConversationListFragmentTest : BackendTest() {

    /**
     * Turns the host's server record into a User through JSON, so the chat intent carries that
     * host.
     */
    private fun chat(hostId: Long, text: String) {
        val user = JsonUtils.fromJson(TestApp.server!!.s.hosts[hostId].toString(), User::class.java)!!
        val intent = MessageActivityBuilder().setUser(user).intent.setClass(RuntimeEnvironment.getApplication(), MessageActivity::class.java)
        val chat = Robolectric.buildActivity(MessageActivity::class.java, intent).setup()
        val before = chat.get().adapter.itemCount // the IM history of earlier cases
        chat.get().binding.input.setText(text)
        // 6 is EditorInfo.IME_ACTION_DONE, the action that sends the typed text.
        chat.get().binding.input.onEditorAction(6)
        // Waits for two new list items after sending, then destroys the chat so it does not
        // outlive this helper.
        TestApp.idleUntil { chat.get().adapter.itemCount == before + 2 }
        chat.pause().stop().destroy()
    }

    private var mainScreen: ActivityController<MainActivity>? = null

    /** Leaves the main screen, so its lists stop listening for presence. */
    @After
    fun leaveMainScreen() {
        mainScreen?.pause()?.stop()?.destroy()
        // Undoes seed patches, such as the banner test's, before the next test.
        TestApp.restoreSeed()
    }

    private fun openList(): RecyclerView {
        val start = TestApp.loginAsGuest()
        // The guest is the server's last user; its IM id is "u" followed by its uid, and login
        // must finish before chatting.
        TestApp.idleUntil { V2TIMManager.getInstance().loginUser == "u" + TestApp.server!!.s.users.keys.last() }
        chat(1001, "hi Ana")
        // The 5 ms gap gives host 1002's message a later time than host 1001's, so the expected
        // order is not a tie.
        Thread.sleep(5)
        chat(1002, "hi Lucia")
        val main = Robolectric.buildActivity(MainActivity::class.java, start).setup().also { mainScreen = it }.get()
        // Opens the tab at the index of MainMessageFragment among the main screen's fragments.
        val tab = TestApp.openMainTab(main, main.fragments.indexOfFirst { it is MainMessageFragment })
        var list: RecyclerView? = null
        TestApp.idleUntil {
            list = tab.childFragmentManager.fragments
                ?.filterIsInstance<ConversationListFragment>()?.firstOrNull()?.view?.findViewById(R.id.message_list)
            // RecyclerView creates rows only when laid out, so each poll measures and lays out at
            // 1080 x 4000. The poll ends when two named rows show.
            list?.let { it.measure(0, 0); it.layout(0, 0, 1080, 4000); names(it).size == 2 } == true
        }
        return list!!
    }

    /**
     * Rows without a name_view are skipped.
     */
    private fun names(l: RecyclerView) = (0 until l.childCount).mapNotNull { l.getChildAt(it).findViewById<TextView>(R.id.name_view)?.text?.toString() }

    @Test
    fun listShowsConversationsNewestFirst() {
        // Host 1002 was written to last, so its row comes first.
        assertEquals(listOf("Lucia", "Ana"), names(openList()))
    }

    /**
     * Throws NoSuchElementException when no attached row has that name.
     */
    private fun row(l: RecyclerView, name: String) =
        (0 until l.childCount).map { l.getChildAt(it) }.first { it.findViewById<TextView>(R.id.name_view)?.text == name }

    @Test
    fun tappingRowOpensChatAndAvatarOpensProfile() {
        val list = openList()
        row(list, "Ana").performClick()
        val chat = TestApp.nextStartedActivity()
        assertEquals(MessageActivity::class.java.name, chat.component!!.className)
        // Both taps tag the started activity with a source and pass the host as JSON in the user
        // extra.
        assertEquals("conv_list", chat.getStringExtra("source"))
        assertEquals(1001L, JsonUtils.fromJson(chat.getStringExtra("user"), User::class.java)!!.uid)
        row(list, "Lucia").findViewById<View>(R.id.avatar_view)!!.performClick()
        val profile = TestApp.nextStartedActivity()
        assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
        assertEquals("message_list", profile.getStringExtra("source"))
        assertEquals(1002L, JsonUtils.fromJson(profile.getStringExtra("user"), User::class.java)!!.uid)
    }

    @Test
    fun onlineDotFollowsHostPresence() {
        val list = openList()
        // Each check lays the list out again, so rows rebound after a presence change are seen.
        val dot = { name: String -> list.measure(0, 0); list.layout(0, 0, 1080, 4000); row(list, name).findViewById<View>(R.id.online_view)!!.visibility == View.VISIBLE }
        // The backend reports both hosts online at login; Lucia then goes offline and comes back.
        TestApp.idleUntil { dot("Lucia") && dot("Ana") }
        // Host 1002's IM id is h1002. Status 2 must hide its dot while host 1001's dot stays;
        // status 1 must show it again.
        V2TIMManager.setUserStatus("h1002", 2)
        TestApp.idleUntil { !dot("Lucia") }
        assertTrue(dot("Ana"))
        V2TIMManager.setUserStatus("h1002", 1)
        TestApp.idleUntil { dot("Lucia") }
    }

    /** Logs in, has Sofia send a photo and a video before the Messages tab is opened, then opens it; returns its list once the sync that opening it starts is done. */
    private fun openListAfterSofiaWrites(): RecyclerView {
        val start = TestApp.loginAsGuest()
        val me = TestApp.server!!.s.users.keys.last()
        // Waits for IM login and for the first conversation sync to complete, so the scripted
        // messages arrive after that sync.
        TestApp.idleUntil { V2TIMManager.getInstance().loginUser == "u$me" && ConversationService.syncJob?.isCompleted == true }
        (2..3).forEach { TestApp.server!!.script(me, 1004, it) }
        // Polls until the video, the later message, is host 1004's last message in the
        // conversation service.
        TestApp.idleUntil { ConversationService.findByUserId(1004L)?.lastMessage?.body == "[Video]" }
        // Keeps the current sync job, to tell it apart from the one the tab starts.
        val before = ConversationService.syncJob
        val main = Robolectric.buildActivity(MainActivity::class.java, start).setup().also { mainScreen = it }.get()
        val tab = TestApp.openMainTab(main, main.fragments.indexOfFirst { it is MainMessageFragment })
        var list: RecyclerView? = null
        TestApp.idleUntil {
            list = tab.childFragmentManager.fragments.filterIsInstance<ConversationListFragment>().firstOrNull()?.view?.findViewById(R.id.message_list)
            // Ends once the list exists and a different sync job, compared by identity, has
            // completed.
            list != null && ConversationService.syncJob.let { it !== before && it!!.isCompleted }
        }
        return list!!
    }

    /** The row named [name] of [list] once it shows, laid out with [done] holding for it. */
    private fun shownRow(list: RecyclerView, name: String, done: (View) -> Boolean = { true }): View {
        // Each poll lays the list out and takes the first row with that name. done lets callers
        // also wait for a state of that row, not only for its presence.
        var found: View? = null
        TestApp.idleUntil {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 4000)
            found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.name_view)?.text == name }
            found?.let(done) == true
        }
        return found!!
    }

    /** A host's messages that came before the tab was opened keep their preview and unread badge through the tab's sync. */
    @Test
    fun syncKeepsPreviewAndUnreadCount() {
        val sofia = shownRow(openListAfterSofiaWrites(), "Sofia")
        assertEquals("[Video]", sofia.findViewById<TextView>(R.id.message_view)!!.text.toString())
        assertEquals(View.VISIBLE, sofia.findViewById<View>(R.id.unread_view)!!.visibility)
        // At least the two scripted messages count as unread.
        assertTrue(sofia.findViewById<TextView>(R.id.unread_view)!!.text.toString().toInt() >= 2)
    }

    /** Opening a chat reads it, so its row and the Message tab's badge drop its unread count. */
    @Test
    fun openingChatClearsItsUnreadCount() {
        val list = openListAfterSofiaWrites()
        // The badge is the label view in the Messages tab item's binding.
        val badge = mainScreen!!.get().binding.tabs.getTabItem(MessageTab.position)!!.binding.label
        shownRow(list, "Sofia") { it.findViewById<View>(R.id.unread_view)!!.visibility == View.VISIBLE }.performClick()
        // Right after the tap, the chat activity has only been requested, not created, so the
        // badge still shows.
        assertEquals(View.VISIBLE, badge.visibility)
        // Runs the requested chat through its whole lifecycle so that it reads the conversation.
        Robolectric.buildActivity(MessageActivity::class.java, TestApp.nextStartedActivity()).setup().pause().stop().destroy()
        // Polls until both the row's unread view and the tab badge are hidden.
        shownRow(list, "Sofia") { it.findViewById<View>(R.id.unread_view)!!.visibility != View.VISIBLE && badge.visibility != View.VISIBLE }
    }

    /** A row added before its host's profile is loaded shows her name once it arrives. */
    @Test
    fun rowShowsNameOnceItsUserLoads() {
        val list = openListAfterSofiaWrites()
        val me = TestApp.server!!.s.users.keys.last()
        // Removing host 1003 from userCache makes its row appear before its profile is known.
        ConversationService.userCache.remove(1003L) // Emma's profile not loaded yet
        // The ext JSON gives the sender uid, a conversation id made of guest uid, underscore and
        // host uid, a type, and a message id.
        val ext = "{\"uid\":1003,\"conv_id\":\"${me}_1003\",\"type\":1,\"id\":\"e1\"}"
        // Delivers a custom message from h1003 as if it had been received over IM.
        V2TIMManager.receive("h1003", V2TIMManager.getMessageManager().createCustomMessage("Hey!".toByteArray(), "private", ext.toByteArray()), false)
        shownRow(list, "Emma")
    }

    @Test
    fun pushAdsRowOpensAdPage() {
        // With IronSource.fill on, the list gains an ad row that holds lottie_avatar.
        IronSource.fill = true
        try {
            val list = openList()
            // Polls the layout until that ad row is attached.
            TestApp.idleUntil { list.layout(0, 0, 1080, 4000); (0 until list.childCount).any { list.getChildAt(it).findViewById<View>(R.id.lottie_avatar) != null } }
            (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.lottie_avatar) != null }.performClick()
            val ad = TestApp.nextStartedActivity()
            assertEquals(IRonAdsResEventViewActivity::class.java.name, ad.component!!.className)
            assertEquals("push_ads_conv_msg", ad.getStringExtra("source"))
        } finally {
            // Reset so that later tests see no ad fill.
            IronSource.fill = false
        }
    }

    @Test
    fun bannerRowLoadsTheConfiguredH5Page() {
        val banner = """{"banner_url":"{base}files/banner.html"}"""
        // Gives both the match and chat_list banners this page; @After restores the seed.
        TestApp.patchSeed("account", key = "banners", json = """{"match":$banner,"chat_list":$banner}""")
        val main = Robolectric.buildActivity(MainActivity::class.java, TestApp.loginAsGuest()).setup().also { mainScreen = it }.get()
        val tab = TestApp.openMainTab(main, main.fragments.indexOfFirst { it is MainMessageFragment })
        var page: HotWebView? = null
        TestApp.idleUntil {
            val list = tab.childFragmentManager.fragments.filterIsInstance<ConversationListFragment>().first().view!!.findViewById<RecyclerView>(R.id.message_list)!!
            TestApp.layOut(list)
            // The banner's page is the first child of fl_banner_container in the row at adapter
            // position 0.
            page = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<FrameLayout>(R.id.fl_banner_container)?.getChildAt(0) as? HotWebView
            page != null
        }
        val url = Uri.parse(shadowOf(page).lastLoadedUrl)
        // Without its query, the URL is the server's banner page; the query must carry the current
        // token.
        assertEquals(TestApp.server!!.baseUrl() + "files/banner.html", url.buildUpon().clearQuery().build().toString())
        assertEquals(CurrentUserHelper.currentToken, url.getQueryParameter("token"))
    }
}
