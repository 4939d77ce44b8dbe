/*
 * Exercises the private video call screen in Robolectric against the test backend and the RTC
 * engine wrapper. Calls start three ways: the call button on a host's profile, a call the backend
 * rings to the user over IM, and a push message. openMain sets the guest's backend balance and
 * waits until the app's cached money matches, since the tests branch on balance. callFromProfile
 * and incomingCall then start VideoCallActivity, and room finds the backend room made for a host.
 * State lives in the shared backend and static singletons, so hangUpAll leaves the channel and
 * marks every room ended after each test.
 */
package app.telvebex.android.ui.videocall

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import app.main.CurrentUserHelper
import app.system.UserService
import app.telvebex.android.system.AppFirebaseMessagingService
import app.telvebex.android.ui.mian.MainActivity
import app.telvebex.android.ui.profile.ProfileActivity
import app.telvebex.android.ui.webview.WebViewActivity
import backend.BackendServer
import com.database.repository.model.request.User
import com.google.firebase.messaging.RemoteMessage
import com.rtc.basic.agora.AgoraEngineService
import com.telvebex.android.R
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
import testsupport.BackendTest
import testsupport.TestApp
import util.JsonUtils
import java.time.Duration

/** Private calls: placing one from a profile, an incoming one over IM, and what happens inside the call. */
@RunWith(RobolectricTestRunner::class)
class VideoCallActivityTest : BackendTest() {

    /** Ends any call a test left open, so the hosts are free again for the next test. */
    @After
    fun hangUpAll() {
        // Leaving the channel and idling lets the activity's own teardown run before the rooms are
        // closed directly on the backend.
        AgoraEngineService.rtcEngine?.leaveChannel()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        server.s.rooms.values.forEach { it.addProperty("ended", System.currentTimeMillis()) }
    }

    private val server get() = TestApp.server!!
    private fun me() = server.s.users[CurrentUserHelper.getUid()]!!
    /**
     * Picks the host's newest room by the number after the first character of room_id, so an older
     * room for the same host is not matched.
     */
    private fun room(host: Long) = server.s.rooms.values.filter { it.get("host").asLong == host }
        .maxBy { it.get("room_id").asString.drop(1).toLong() }

    /** A short balance sends the user to the web top-up page the backend's pay method names. */
    private fun assertTopUpOpened() =
        assertTrue(started(WebViewActivity::class.java).getStringExtra("LOAD_URL")!!.contains("/webpay/"))

    /** Opens the main screen as a guest whose backend balance is [money], refreshed into the app. */
    private fun openMain(money: Int): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, TestApp.loginAsGuest()).setup().get()
        // The balance is changed on the backend only; the refresh below copies it into
        // CurrentUserHelper.
        me().p.addProperty("money", money)
        var refreshed = false
        CurrentUserHelper.refresh { refreshed = true }
        // Waits for both the callback and the cached value, so the app's balance equals money
        // before any call is tried.
        TestApp.idleUntil { refreshed && CurrentUserHelper.getMoney() == money }
        return main
    }

    /** Runs the looper until an activity of [cls] is started, and returns its intent. */
    private fun started(cls: Class<*>): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Intent? = null
        TestApp.idleUntil {
            // Each pass takes one started intent and drops it if it is for another class, so
            // earlier intents in the queue are used up while searching.
            app.nextStartedActivity?.takeIf { it.component?.className == cls.name }?.let { found = it }
            found != null
        }
        return found!!
    }

    /** Taps the call button on host [uid]'s profile and returns the intent it starts. */
    private fun callFromProfile(uid: Long, target: Class<*>? = VideoCallActivity::class.java): Intent? {
        var user: User? = null
        // ProfileActivity takes the user as JSON, so the host is fetched through UserService
        // first.
        UserService.getUser(uid) { user = it }
        TestApp.idleUntil { user != null }
        val profile = Robolectric.buildActivity(
            ProfileActivity::class.java, Intent().putExtra("user", JsonUtils.toJson(user))
        ).setup().get()
        profile.binding.layoutBottom.flVideoCall.performClick()
        // With target null nothing is awaited and null is returned, for cases where no call screen
        // should start.
        return target?.let { started(it) }
    }

    private fun inCall(intent: Intent?): VideoCallActivity {
        val call = Robolectric.buildActivity(VideoCallActivity::class.java, intent!!).setup().get()
        // The calling layout becomes visible once the call connects; the tests act on the call
        // only after that.
        TestApp.idleUntil { call.binding.layoutCalling.root.visibility == View.VISIBLE }
        return call
    }

    /** The host rings the user over IM (conversation command 21); returns the call screen it opens. */
    private fun incomingCall(host: Long): VideoCallActivity {
        // The backend rings the current user from this host, and the app is expected to start
        // VideoCallActivity with the accept popup showing.
        server.call(me(), server.s.hosts[host]!!)
        val call = Robolectric.buildActivity(VideoCallActivity::class.java, started(VideoCallActivity::class.java)).setup().get()
        assertEquals(View.VISIBLE, call.binding.layoutAccept.popupLayout.visibility)
        return call
    }

    @Test
    fun callFromProfileJoinsTheChannelAndHangUpEndsIt() {
        openMain(500)
        val call = inCall(callFromProfile(1001))
        val room = room(1001)
        // The label joins the host's first name and age with a comma.
        assertEquals("Ana,24", call.binding.layoutCalling.tvNameAge.text.toString())
        call.binding.ivHangup.performClick()
        TestApp.idleUntil { call.isFinishing }
        assertTrue(room.has("ended"))
    }

    @Test
    fun busyHostShowsBusyDialogAndClosesTheCall() {
        openMain(500)
        // This host is expected to be busy, so the screen shows the busy ConfirmDialog and
        // finishes once it is confirmed.
        val call = Robolectric.buildActivity(VideoCallActivity::class.java, callFromProfile(1003)!!).setup().get()
        TestApp.idleUntil { call.supportFragmentManager.fragments.any { it is app.dialog.ConfirmDialog } }
        val dialog = call.supportFragmentManager.fragments.filterIsInstance<app.dialog.ConfirmDialog>().single()
        assertEquals(call.getString(R.string.call_girl_busy), dialog.msgText.toString())
        dialog.view!!.findViewById<View>(R.id.commit_btn)!!.performClick()
        TestApp.idleUntil { call.isFinishing }
    }

    @Test
    fun shortBalanceOpensTheStoreInsteadOfCalling() {
        openMain(60)
        // A balance of 60 is expected to fall short of this host's fee, so the tap opens the
        // top-up page; target null skips waiting for a call screen.
        callFromProfile(1002, null)
        assertTopUpOpened()
    }

    @Test
    fun rejectingAnIncomingCallEndsItsRoom() {
        openMain(500)
        val call = incomingCall(1001)
        val room = room(1001)
        call.binding.ivReject.performClick()
        TestApp.idleUntil { call.isFinishing && room.has("ended") }
    }

    @Test
    fun unansweredIncomingCallIsRejectedAfter30Seconds() {
        openMain(500)
        incomingCall(1001)
        val room = room(1001)
        // Advancing the main looper by 30 seconds lets the unanswered-call timeout run, after
        // which the room is ended on the backend.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        TestApp.idleUntil { room.has("ended") }
    }

    @Test
    fun acceptingAnIncomingCallJoinsItOrOpensTheStoreWhenShort() {
        openMain(10)
        // With 10 coins, accepting opens the top-up page and leaves the accept popup up; the
        // second half reopens main with 500 coins and accepts a call from another host.
        val short = incomingCall(1001)
        short.binding.ivAccept.performClick()
        assertTopUpOpened()
        assertEquals(View.VISIBLE, short.binding.layoutAccept.popupLayout.visibility)

        openMain(500)
        val call = incomingCall(1002)
        call.binding.ivAccept.performClick()
        TestApp.idleUntil { call.binding.layoutCalling.root.visibility == View.VISIBLE }
        assertEquals(View.GONE, call.binding.layoutAccept.popupLayout.visibility)
    }

    @Test
    fun remoteLeavingEndsTheCall() {
        openMain(500)
        val call = inCall(callFromProfile(1001))
        // Reporting the remote uid offline through the engine callback ends the call and finishes
        // the activity.
        AgoraEngineService.onUserOffline(1001, 0)
        TestApp.idleUntil { call.isFinishing }
    }

    @Test
    fun eachFeeTickRenewsAndALowBalanceOffersTheStore() {
        openMain(60)
        val call = inCall(callFromProfile(1001))
        // Starting from 60, the fee ticks bring the backend balance to 0 and show the low-balance
        // tip; after the recharge tap, another 60 seconds with no money ends the call.
        TestApp.idleUntil { me().money() == 0 && call.binding.callPanel.balanceTipsLayout.visibility == View.VISIBLE }
        call.binding.callPanel.tvRecharge.performClick()
        assertTopUpOpened()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        TestApp.idleUntil { call.isFinishing }
    }

    @Test
    fun hostAsksForAGiftAndTheUserSendsIt() {
        openMain(500)
        val call = inCall(callFromProfile(1001))
        val ana = server.s.hosts[1001]!!
        // The host's IM account sends a VideoRoomMessage asking for gift 1, built with
        // BackendServer.inner; the panel then shows a price of 10.
        server.command("h1001", "VideoRoomMessage", BackendServer.inner("", "{\"gift_id\":1}", 1035, 1001))
        TestApp.idleUntil { call.binding.callPanel.tvGiftPrice.text.toString() == "10" }
        call.binding.callPanel.tvSendGift.performClick()
        TestApp.idleUntil { ana.has("pc_girl_coins") && call.chatAdapter.items.isNotEmpty() }
        // Sending the gift credits the host 5 pc_girl_coins, and the last chat line names the
        // gift.
        assertEquals(5, ana.get("pc_girl_coins").asInt)
        assertTrue(call.chatAdapter.items.last().body!!.contains("Rose"))
    }

    @Test
    fun typedMessageIsSentToTheHostAndShownInTheCall() {
        openMain(500)
        val call = inCall(callFromProfile(1001))
        call.binding.layoutCalling.etInput.setText("hello there")
        call.binding.layoutCalling.layoutInput.sendButton.performClick()
        TestApp.idleUntil { call.chatAdapter.items.any { it.body == "hello there" } }
        // The input field is cleared after the message is sent.
        assertEquals("", call.binding.layoutCalling.etInput.text.toString())
    }

    @Test
    fun tappingTheVoiceToggleAfterConnectMutesTheHost() {
        openMain(500)
        val toggle = inCall(callFromProfile(1001)).binding.layoutCalling.voiceControl
        // A finger's tap: a disabled view takes the touch without clicking.
        val t = android.os.SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            toggle.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 1f, 1f, 0))
        }
        // Success is read from the engine's remote-audio mute flag, not from the toggle's look.
        TestApp.idleUntil { AgoraEngineService.rtcEngine!!.isRemoteAudioMuted }
    }

    @Test
    fun tappingAQuickGiftSendsItAndShowsItInTheChat() {
        openMain(500)
        // Waits for GiftHelper's gift list so the first quick item exists when the call opens.
        TestApp.idleUntil { gift.GiftHelper.gifts.isNotEmpty() }
        val call = inCall(callFromProfile(1001))
        // Half a second lets the quick-message list fill in before its first item is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        TestApp.itemAt(call.binding.layoutCalling.rvQuickMsg, 0).performClick()
        // The tap asks for confirmation, accepted through TestApp.confirm before the gift is sent.
        TestApp.confirm(call)
        TestApp.idleUntil { server.s.hosts[1001]!!.has("pc_girl_coins") && call.chatAdapter.items.isNotEmpty() }
        assertTrue(call.chatAdapter.items.last().body!!.contains("Rose"))
    }

    @Test
    fun reportOpensTheInformPageForThisHost() {
        openMain(500)
        val call = inCall(callFromProfile(1001))
        call.binding.layoutCalling.ivReport.performClick()
        val url = started(WebViewActivity::class.java).getStringExtra("LOAD_URL")!!
        assertTrue(url.startsWith("https://support.example/inform"))
        // The report page URL carries the host's uid as a query parameter.
        assertTrue(url.contains("uid=1001"))
    }

    @Test
    fun momentoPushDownloadsAndOpensAnAutoAnswerCall() {
        openMain(500)
        // Serves a 64-byte file at the path the push's momento_url points to.
        server.s.files["momento/ana.mp4"] = ByteArray(64)
        val user = mapOf(
            "uid" to 1001, "gender" to "F", "nation" to "Brazil", "nation_code" to "BR", "first_name" to "Ana",
            "icon" to "", "age" to 24, "icon_mini" to "", "private_call_fee" to 60,
            "momento_url" to server.baseUrl() + "files/momento/ana.mp4"
        )
        val push = RemoteMessage(mapOf("type" to "110", "data" to JsonUtils.toJson(mapOf("user" to user))))
        // A type 110 push carrying the host as user is delivered straight to the messaging
        // service, which is expected to download the clip and start the call screen.
        Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get().onMessageReceived(push)
        val intent = started(VideoCallActivity::class.java)
        val config = intent.getParcelableExtra<VideoCallConfig>("config")!!
        assertTrue(config.momentoPush)
        assertEquals("agency_callback", config.source)
        val call = inCall(intent)
        assertEquals(View.GONE, call.binding.layoutAccept.popupLayout.visibility)
        // The call opens without the accept popup, and no download for this host is left pending.
        assertFalse(videocall.PcMomentoManager.pendingDownloads.keys.any { it.uid == 1001L })
    }
}
