/*
 * Exercises random video matching on the Hot tab, end to end. A shared backend is started once for
 * the class with the tab switched on. Before each test, rooms, coins, host online states, the RTC
 * channel and the video download manager are reset. Each test then logs in a guest and opens the
 * main screen on the Hot tab. Helpers steer which hosts are online and the guest's coins, find the
 * newest room, the current user and open dialogs, and step into a live or clip room. Tests tap the
 * tab's views and check the rooms the backend records, the RTC channel, started activities and
 * stored preferences.
 */
package app.match.discovery

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.VideoView
import app.telvebex.android.subassembly.billing.FestivalConfigHelper
import app.telvebex.android.ui.mian.MainActivity
import app.telvebex.android.ui.webview.WebAppInterface
import app.telvebex.android.ui.webview.WebViewActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.blankj.utilcode.util.UtilsTransActivity
import com.rtc.basic.agora.AgoraEngineService
import com.telvebex.android.R
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast
import testsupport.TestApp
import util.AppPreferences
import java.time.Duration

/** The Hot tab: random video matches against the backend's hosts, over the IM and Agora stand-ins. */
@RunWith(RobolectricTestRunner::class)
class DiscoveryFragmentTest {

    companion object {
        /**
         * Each host's seeded online status, kept so setup can undo what online() changes.
         */
        private val statuses = HashMap<Long, Int>()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The Hot tab is shown (first) when the config switches it on.
            val s = TestApp.startBackend().s
            // Adds a control entry that switches the Hot tab on to the seed config before any
            // login reads it.
            s.seed.getAsJsonObject("config").getAsJsonObject("control")
                .add("RVC_PAGE_IS_SHOW", JsonParser.parseString("""{"type": 1, "conf_val": 1}"""))
            s.hosts.forEach { (id, h) -> statuses[id] = h.get("online_status").asInt }
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            TestApp.server?.stop()
        }
    }

    private val s get() = TestApp.server!!.s
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun freshProcessAndHosts() {
        // What a new process and a quiet backend would have: no room, no joined channel, hosts as seeded.
        s.rooms.clear()
        // Sixty coins by default; some tests lower this or mark the user paid.
        account(coins = 60)
        s.hosts.forEach { (id, h) -> h.addProperty("online_status", statuses[id]) }
        // Leaves any channel an earlier test joined, so channel checks start from none.
        AgoraEngineService.rtcEngine?.leaveChannel()
        VideoDownloadManager.instance = null
    }

    @After
    fun closeMain() {
        // Errors while tearing down the screen are ignored so they cannot replace the test's own
        // result.
        runCatching { main?.pause()?.stop()?.destroy() }
    }

    /**
     * Sets every online host whose first name is not listed to offline; with no names, all hosts
     * go offline.
     */
    private fun online(vararg names: String) = s.hosts.values.forEach {
        if (it.get("online_status").asInt == 1 && it.get("first_name").asString !in names) it.addProperty("online_status", 0)
    }

    /** Coins (and paid state) the guest logs in with. */
    private fun account(coins: Int, paid: Boolean = false) = (s.users.values.map { it.p } + s.seed.getAsJsonObject("new_user")).forEach {
        it.addProperty("money", coins)
        it.addProperty("has_paid", paid)
    }

    /**
     * Audio is always granted and camera unless camera is false; the rules-seen flag and an
     * optional gender are stored before the screen is built.
     */
    private fun openHot(rulesSeen: Boolean = true, gender: String? = null, camera: Boolean = true): DiscoveryFragment {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        if (camera) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val login = TestApp.loginAsGuest()
        AppPreferences.put("HAS_MATCH", rulesSeen)
        gender?.let { AppPreferences.put("MATCH_GENDER", it) }
        main = Robolectric.buildActivity(MainActivity::class.java, login).setup()
        // Waits until the Hot tab is the current fragment and its default state exists.
        TestApp.idleUntil { (main!!.get().currentFragment as? DiscoveryFragment)?.viewManger?.defaultState != null }
        // Also waits for the web pay state, which the checkout tests rely on before any tap.
        TestApp.idleUntil { FestivalConfigHelper.FestivalHelperHolder.INSTANCE.isWebPayShown() }
        return main!!.get().currentFragment as DiscoveryFragment
    }

    /**
     * Picks the room with the largest number after the first character of its id, compared as
     * numbers, so a tail of 12 beats a tail of 9.
     */
    private fun room() = s.rooms.values.maxBy { it.get("room_id").asString.drop(1).toLong() }
    /**
     * The current user is the backend user whose mbx_uid equals the IM login user.
     */
    private fun me() = s.users.values.first { it.p.get("mbx_uid").asString == V2TIMManager.getInstance().loginUser }
    private fun host(room: JsonObject) = s.hosts[room.get("host").asLong]!!
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun enterRoom(hot: DiscoveryFragment): JsonObject {
        hot.viewManger.defaultState!!.animation.performClick()
        // Until the app has the start-of-match answer, its room clock hasn't started.
        TestApp.idleUntil { hot.viewManger.inRoomState?.root?.visibility == View.VISIBLE && hot.viewModel.matchStartTime > 0 }
        return room()
    }

    /** With no host free, a momento match: the clip starts 2 to 5 s after the match arrives. */
    private fun enterClipRoom(hot: DiscoveryFragment): VideoView {
        hot.viewManger.defaultState!!.animation.performClick()
        TestApp.idleUntil { hot.viewModel.matchMessage != null }
        // Five seconds covers the longest clip delay before the room view is awaited.
        idleFor(5)
        TestApp.idleUntil { hot.viewManger.inRoomState?.root?.visibility == View.VISIBLE }
        return hot.viewManger.inRoomState!!.videoFullContainer.getChildAt(0) as VideoView
    }

    /** The next web page started; the host's call that a talent action (24, 25) brings may start first. */
    private fun nextWebPage() = generateSequence { TestApp.nextStartedActivity() }.first { it.component?.className == WebViewActivity::class.java.name }

    /** Short of coins, the app opens the backend's web checkout (its pay method is web) for a new order of this user. */
    private fun assertCheckoutOpened(next: Intent) {
        val url = next.getStringExtra("LOAD_URL")!!
        // The url is the assertion message, so a failure shows it.
        assertTrue(url, url.startsWith(TestApp.server!!.baseUrl() + "webpay/"))
        // The order id is the part of the url after "webpay/" and before the query; that order
        // must belong to the current user.
        assertEquals(me().id(), s.orders[url.substringAfter("webpay/").substringBefore('?')]!!.get("uid").asLong)
    }

    private inline fun <reified T> dialog(hot: DiscoveryFragment): T {
        var found: T? = null
        // Done when a child fragment of type T exists and has a view; the cast is needed because T
        // has no bound.
        TestApp.idleUntil { hot.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.also { found = it }?.let { (it as androidx.fragment.app.Fragment).view } != null }
        return found!!
    }

    @Test
    fun startMatchAfterRulesJoinsRoomWithHost() {
        val hot = openHot(rulesSeen = false)
        hot.viewManger.defaultState!!.animation.performClick()
        // With the rules unseen, the start tap shows the warning dialog first, and agreeing to it
        // begins the match.
        dialog<MatchWarnDialog>(hot).requireView().findViewById<View>(R.id.tv_agree)!!.performClick()
        TestApp.idleUntil { hot.viewManger.inRoomState?.root?.visibility == View.VISIBLE && s.rooms.values.any { it.has("begun") } }
        // single() holds because setup cleared the rooms.
        val room = s.rooms.values.single()
        val host = host(room)
        // The in-room label is the host's first name and age joined by a comma.
        assertEquals("${host.get("first_name").asString},${host.get("age").asInt}", hot.viewManger.inRoomState!!.nameAgeText.text.toString())
        // The joined RTC channel is named by the room id.
        assertEquals(room.get("room_id").asString, AgoraEngineService.rtcEngine!!.channel)
    }

    @Test
    fun emptyTopListKeepsTheHotTab() {
        // A copy is kept because the map is cleared, and the finally block restores it.
        val seeded = LinkedHashMap(s.hosts)
        s.hosts.clear()
        try {
            val hot = openHot()
            // Six seconds lets any reaction to the empty host list run; the tab must still be
            // resumed afterwards.
            idleFor(6)
            assertTrue(hot.isResumed)
        } finally {
            s.hosts.putAll(seeded)
        }
    }

    @Test
    fun cancelWhileSearchingReturnsToStart() {
        // No male host exists, so the search keeps waiting until the user stops it.
        val hot = openHot(gender = "M")
        hot.viewManger.defaultState!!.animation.performClick()
        // Stops only once a request is pending and the searching view is showing.
        TestApp.idleUntil { hot.viewModel.requestInFlight && hot.viewManger.matchingState?.layoutRoot?.visibility == View.VISIBLE }
        hot.viewManger.matchingState!!.stopButton.performClick()
        TestApp.idleUntil { hot.viewManger.defaultState!!.container.visibility == View.VISIBLE }
        assertEquals(View.GONE, hot.viewManger.matchingState!!.layoutRoot.visibility)
        assertTrue(s.rooms.isEmpty())
    }

    @Test
    fun paidGenderWithTooFewCoinsOpensStore() {
        // Five coins are too few for the male filter, so the start tap goes to checkout and
        // creates no room.
        account(coins = 5)
        val hot = openHot()
        hot.viewManger.defaultState!!.sexTag.root.performClick()
        val genders = dialog<GenderFilterDialog>(hot)
        genders.requireView().findViewById<View>(R.id.ll_male)!!.performClick()
        genders.requireView().findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertEquals("M", AppPreferences.getString("MATCH_GENDER"))
        hot.viewManger.defaultState!!.animation.performClick()
        val next = TestApp.nextStartedActivity()
        assertCheckoutOpened(next)
        assertTrue(s.rooms.isEmpty())
    }

    @Test
    fun dailyFreeMatchPopupStartsMatch() {
        AppPreferences.put("terms_pop", true)
        val hot = openHot()
        val popup = dialog<FreeMatchDialog>(hot)
        popup.requireView().findViewById<View>(R.id.tv_used)!!.performClick()
        TestApp.idleUntil { s.rooms.values.any { it.has("begun") } }
        // Using the popup stores the time it was shown; the -1 default would fail this check.
        assertTrue(AppPreferences.getLong("FREE_MATCH_LAST_SHOW_TIME", -1L) > 0)
    }

    @Test
    fun closingRoomAfterTimerEndsMatchAndLeavesChannel() {
        val hot = openHot()
        val room = enterRoom(hot)
        // Four seconds lets the close button's countdown run out; the controls test shows that one
        // second is not enough.
        idleFor(4)
        hot.viewManger.binding.closeButton.performClick()
        TestApp.idleUntil { room.has("ended") && hot.viewManger.toPcState?.root?.visibility == View.VISIBLE }
        assertEquals("quit_matching", room.get("stop_reason").asString)
        // After the room ends, no RTC channel remains joined.
        assertNull(AgoraEngineService.rtcEngine!!.channel)
    }

    @Test
    fun roomChatIsCheckedSentAndAnswered() {
        val hot = openHot()
        val room = enterRoom(hot)
        val chat = hot.viewManger.inRoomState!!
        chat.messageInput.setText("my whatsapp is 123")
        chat.sendButton.performClick()
        Thread.sleep(600) // the send button ignores taps within 500 ms of the last
        chat.messageInput.setText("hello there")
        chat.sendButton.performClick()
        // The host's first scripted reply.
        val reply = host(room).getAsJsonArray("replies")[0].asString
        TestApp.idleUntil { hot.viewManger.adapter.items.any { it.body == reply } }
        // Both sent texts are listed in order, followed by the host's reply.
        assertEquals(listOf("my whatsapp is 123", "hello there", reply), hot.viewManger.adapter.items.map { it.body })
        // The backend's conversation with the host records a count of 1.
        assertEquals(1, me().convs[host(room).get("id").asLong]!!.get("message_count").asInt)
    }

    @Test
    fun partnerAwayCommandShowsStatus() {
        val hot = openHot()
        val room = enterRoom(hot)
        val imUid = host(room).get("mbx_uid").asString
        // A custom command of type 1013 carrying the host's uid, received over IM from the host.
        val away = """{"type":"VideoRoomMessage","data":{"body":"","type":1013,"uid":${room.get("host").asLong}},"id":"x1"}"""
        V2TIMManager.receive(imUid, V2TIMManager.getMessageManager().createCustomMessage(away.toByteArray(), "command", null), true)
        TestApp.idleUntil { hot.viewManger.binding.statusView.visibility == View.VISIBLE }
    }

    @Test
    fun remoteLeavingMovesOnToNextPartner() {
        val hot = openHot()
        val first = enterRoom(hot)
        // Reports the host's uid as offline; the app must end that room and begin a new one with
        // another host.
        AgoraEngineService.onUserOffline(first.get("host").asInt, 0)
        TestApp.idleUntil { first.has("ended") && s.rooms.size == 2 && room().has("begun") }
        assertTrue(room().get("host").asLong != first.get("host").asLong)
    }

    @Test
    fun timeLimitRenewsPrivateCallWithCoins() {
        // Only Ana stays online, so the match and the renewal are with her.
        online("Ana")
        val hot = openHot()
        val room = enterRoom(hot)
        // After 26 seconds the time limit has passed and the renewal spends the 60 coins, leaving
        // 0.
        idleFor(26)
        TestApp.idleUntil { me().money() == 0 }
        val toast = hot.getString(R.string.rvc_turn_pc_toast, "60")
        TestApp.idleUntil { hot.viewManger.adapter.items.any { it.body == toast } && room.has("stop_reason") }
        // The match part closes as "change" while the private call goes on.
        assertEquals("change", room.get("stop_reason").asString)
        assertEquals(View.VISIBLE, hot.viewManger.inRoomState!!.root.visibility)
    }

    @Test
    fun timeBarOpensStoreWhenCoinsAreShort() {
        online("Lucia")
        val hot = openHot()
        enterRoom(hot)
        idleFor(5)
        val bar = hot.viewManger.inRoomState!!.matchingTipsView
        TestApp.idleUntil { bar.visibility == View.VISIBLE }
        bar.performClick()
        val next = nextWebPage()
        assertCheckoutOpened(next)
    }

    @Test
    fun pcGuideAfterTimeLimitSendsShortCoinsToStore() {
        online("Lucia")
        // A paid account with 60 coins still ends with "no_coins_rvc2pc" when matched with Lucia.
        account(coins = 60, paid = true)
        val hot = openHot()
        val room = enterRoom(hot)
        idleFor(26)
        TestApp.idleUntil { hot.viewManger.toPcState?.root?.visibility == View.VISIBLE && room.has("stop_reason") }
        assertEquals("no_coins_rvc2pc", room.get("stop_reason").asString)
        hot.viewManger.toPcState!!.videoCallButton.performClick()
        val next = nextWebPage()
        assertCheckoutOpened(next)
    }

    @Test
    fun reportFromRoomEndsMatchAsReported() {
        val hot = openHot()
        val room = enterRoom(hot)
        hot.viewManger.inRoomState!!.reportButton.performClick()
        val page = TestApp.nextStartedActivity()
        // The report page's url names the host's uid.
        assertTrue(page.getStringExtra("LOAD_URL")!!.contains("uid=" + room.get("host").asLong))
        val web = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get()
        // The page's JavaScript bridge, registered as nativeClient, is called directly, as the
        // page would call it.
        val bridge = shadowOf(web.findViewById<WebView>(R.id.web_view)).getJavascriptInterface("nativeClient") as WebAppInterface
        bridge.isReportSuccess(true)
        TestApp.idleUntil { room.has("ended") }
        assertEquals("reported", room.get("stop_reason").asString)
        assertEquals(hot.getString(R.string.report_submitted_toast), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun roomControlsSwapCameraMuteAndClose() {
        val hot = openHot()
        val room = enterRoom(hot)
        val controls = hot.viewManger.inRoomState!!
        controls.cameraChangeButton.performClick()
        // One tap switches to the back camera.
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId())
        // Checked means sound on.
        controls.muteToggle.performClick()
        assertFalse(AgoraEngineService.rtcEngine!!.isRemoteAudioMuted)
        controls.muteToggle.performClick()
        assertTrue(AgoraEngineService.rtcEngine!!.isRemoteAudioMuted)
        // The close button counts down and does nothing until the timer ends.
        hot.viewManger.binding.closeButton.performClick()
        idleFor(1)
        // One second into the room falls within the countdown, so the room has not ended.
        assertFalse(room.has("ended"))
    }

    @Test
    fun offlineHostsClipIsDownloadedAndPlayed() {
        // No host is free: the backend offers the public clip of an offline host, whose bytes it serves.
        online()
        val clips = s.hosts.values.flatMap { it.getAsJsonArray("videos") }.associate {
            val name = it.asJsonObject.get("url").asString.substringAfterLast('/')
            // Each clip gets 2050 bytes built from the byte index and the name's length, so clips
            // with different name lengths get different bytes.
            name to ByteArray(2050) { i -> (i + name.length).toByte() }
        }
        s.files.putAll(clips)
        val hot = openHot()
        val video = enterClipRoom(hot)
        val clip = s.hosts[room().get("host").asLong]!!.getAsJsonArray("videos")[0].asJsonObject.get("url").asString.substringAfterLast('/')
        // The file the video view plays must match, byte for byte, what the backend served for
        // this room's host clip.
        assertTrue(clips[clip]!!.contentEquals(java.io.File(shadowOf(video).videoPath).readBytes()))
    }

    @Test
    fun clipEndingMovesOnAsSkipped() {
        online()
        s.hosts.values.flatMap { it.getAsJsonArray("videos") }.forEach {
            s.files[it.asJsonObject.get("url").asString.substringAfterLast('/')] = ByteArray(16)
        }
        val hot = openHot()
        val video = enterClipRoom(hot)
        val clipRoom = room()
        // Fires the video's completion listener as if the clip had ended.
        shadowOf(video).onCompletionListener.onCompletion(null)
        TestApp.idleUntil { clipRoom.has("stop_reason") }
        assertEquals("skipped", clipRoom.get("stop_reason").asString)
    }

    @Test
    fun clipInAReopenedMainScreenPlaysInItsHotTab() {
        online()
        s.hosts.values.flatMap { it.getAsJsonArray("videos") }.forEach {
            s.files[it.asJsonObject.get("url").asString.substringAfterLast('/')] = ByteArray(16)
        }
        openHot()
        // Destroying the first main screen before opening a second checks that the clip plays in
        // the new screen's Hot tab.
        main!!.pause().stop().destroy()
        enterClipRoom(openHot())
    }

    @Test
    fun renewalRefusedByBackendEndsMatchForCoins() {
        online("Ana")
        val hot = openHot()
        val room = enterRoom(hot)
        me().p.addProperty("money", 10) // spent elsewhere meanwhile: the backend refuses the renewal
        idleFor(26)
        TestApp.idleUntil { room.has("stop_reason") }
        assertEquals("no_coins_rvc2pc", room.get("stop_reason").asString)
        // The refused renewal leaves the 10 coins untouched.
        assertEquals(10, me().money())
    }

    @Test
    fun cameraIsAskedBeforeMatchingAndDenialStartsNothing() {
        val hot = openHot(camera = false)
        hot.viewManger.defaultState!!.animation.performClick()
        // The tap starts a helper activity that asks for the permission; building it lets the test
        // answer the request.
        val denied = Robolectric.buildActivity(UtilsTransActivity::class.java, TestApp.nextStartedActivity()).setup().get()
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(denied).lastRequestedPermission.requestedPermissions.toList())
        // Answers request code 1 with a camera denial.
        denied.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        idleFor(1)
        assertTrue(s.rooms.isEmpty())
        // After the denial no room exists, and the start view is still shown.
        assertEquals(View.VISIBLE, hot.viewManger.defaultState!!.container.visibility)
    }
}
