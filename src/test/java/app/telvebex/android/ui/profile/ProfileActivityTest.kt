/*
 * Drives the host profile screen under Robolectric against the in-process test server and checks
 * what it shows and where each tap leads. Most tests open host 1001 through open(), tap a view on
 * the binding, and then either poll with TestApp.idleUntil until the server's record for the user
 * (me) or the UI changes, or read the next started intent to check the target screen and its
 * extras. Coin checks compare me.money() with a fixed expected balance. withNewUserMoney changes
 * the balance the server seeds for a new user and puts it back afterwards. The sheet, gift, photo
 * and gallery helpers return views only once those views are laid out.
 */
package app.telvebex.android.ui.profile

import android.content.Intent
import android.view.View
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ActionSheetDialog
import app.profile.unlock.AlbumGalleryDialog
import app.telvebex.android.subassembly.backpack.BackpackActivity
import app.telvebex.android.ui.mian.MainActivity
import app.telvebex.android.ui.mian.chat.MessageActivity
import app.telvebex.android.ui.videocall.VideoCallActivity
import app.telvebex.android.ui.videocall.VideoCallConfig
import app.telvebex.android.subassembly.billing.FestivalConfigHelper
import app.telvebex.android.ui.webview.WebViewActivity
import com.telvebex.android.R
import dalvetec.GiftsChooseDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import testsupport.BackendTest
import testsupport.TestApp

/** A host's profile, opened with the extras its callers pass (the user as JSON and the entry source). */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest : BackendTest() {

    /**
     * Read through TestApp on every access, so it always follows the server TestApp currently
     * holds.
     */
    private val server get() = TestApp.server!!.s
    /**
     * The last entry in the server's users map. The tests treat it as the logged-in user and check
     * its follows, blocks and money.
     */
    private val me get() = server.users.values.last()

    /** Opens the profile and waits until the host's extra information (like state, videos) is shown and web pay is configured. */
    private fun open(uid: Long = 1001): ProfileActivity {
        val profile = TestApp.openProfile(uid)
        // The album adapter and the tag row are filled by later loads, so the profile is not ready
        // to check when it is first built.
        TestApp.idleUntil { profile.binding.rlvAlbum.adapter != null && profile.binding.llTags.childCount > 0 }
        // The store tests expect a short balance to open WebViewActivity, so this waits for the
        // web-pay flag before any test taps.
        TestApp.idleUntil { FestivalConfigHelper.FestivalHelperHolder.INSTANCE.isWebPayShown() }
        return profile
    }

    /**
     * Collects the rows of every ActionSheetDialog that has a view, flattened in fragment order. A
     * sheet that is not laid out yet adds nothing, and an older sheet that is still attached adds
     * its rows as well.
     */
    private fun sheetItems(profile: ProfileActivity) = profile.supportFragmentManager.fragments.filterIsInstance<ActionSheetDialog>()
        .mapNotNull { it.view?.findViewById<LinearLayout>(R.id.container) }.flatMap { it.children.toList() }

    private fun sheetItem(profile: ProfileActivity, text: Int): View {
        var item: View? = null
        // Polls until a row whose title equals the given string exists. lastOrNull picks the match
        // from the last listed sheet, so a sheet left over from an earlier menu tap does not win.
        TestApp.idleUntil {
            item = sheetItems(profile).lastOrNull { it.findViewById<TextView>(R.id.title_view)?.text == profile.getString(text) }
            item != null
        }
        return item!!
    }

    /**
     * Empties Robolectric's queue of started intents, so the next nextStartedActivity returns what
     * the following tap started rather than an earlier launch.
     */
    private fun clearStarted() = shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()

    /**
     * Runs test with the server's new_user seed money set to money, then restores the previous
     * element in finally, so the seed is back for later tests even when an assertion throws. Only
     * users the server creates while test runs get this balance.
     */
    private fun withNewUserMoney(money: Int, test: () -> Unit) {
        val seed = server.seed.getAsJsonObject("new_user")
        val old = seed.get("money")
        seed.addProperty("money", money)
        try { test() } finally { seed.add("money", old) }
    }

    @Test
    fun showsTheHostsProfile() {
        val b = open().binding
        // The voice row and the like count appear after the profile's later loads, so they are
        // awaited before any text is read.
        TestApp.idleUntil { b.llVoice.visibility == View.VISIBLE && b.tvLikeCount.visibility == View.VISIBLE }
        // Name and age are joined by a comma. The id gets an "ID:" prefix and the voice length is
        // shown in seconds with a trailing apostrophe.
        assertEquals("Ana,24", b.tvName.text.toString())
        assertEquals("ID:1001", b.tvId.text.toString())
        assertEquals("6'", b.tvVoiceDuration.text.toString())
        assertEquals(2, b.llTags.childCount)
        // The like count shows the host's fans field from the server as it stands.
        assertEquals(server.hosts[1001L]!!.get("fans").asString, b.tvLikeCount.text.toString())
        assertEquals(View.VISIBLE, b.llOnlineState.visibility)
        assertEquals(2, b.rlvAlbum.adapter!!.itemCount)
    }

    @Test
    fun likeThenUnlikeFromTheMenu() {
        val profile = open()
        val b = profile.binding
        b.ivHeart.performClick()
        // A heart tap likes the host. The server adds 1001 to follows, and the liked state shows
        // llLike.
        TestApp.idleUntil { 1001L in me.follows && b.llLike.visibility == View.VISIBLE }
        b.ivMore.performClick()
        sheetItem(profile, R.string.profile_Unlike).performClick()
        // Unlike from the menu reverses the heart tap: follows empties and tvLikeCount is shown
        // again.
        TestApp.idleUntil { me.follows.isEmpty() && b.tvLikeCount.visibility == View.VISIBLE }
    }

    @Test
    fun blockThenUnblockFromTheMenu() {
        val profile = open()
        profile.binding.ivMore.performClick()
        sheetItem(profile, R.string.conv_more_block).performClick()
        // Block goes through a confirm dialog, and only after confirming does the server record
        // the block and the success toast appear.
        TestApp.confirm(profile)
        TestApp.idleUntil { 1001L in me.blocks && ShadowToast.getTextOfLatestToast() == profile.getString(R.string.block_success) }
        // Lets more than a second of real time pass before the menu is tapped again, like the 600
        // ms pause between heart taps in chooseGift.
        Thread.sleep(1100)
        profile.binding.ivMore.performClick()
        // Once the host is blocked, the same menu offers Unblock in place of Block.
        sheetItem(profile, R.string.string_unblock).performClick()
        TestApp.confirm(profile)
        TestApp.idleUntil { me.blocks.isEmpty() }
    }

    @Test
    fun reportOpensTheSupportPage() {
        val profile = open()
        clearStarted()
        profile.binding.ivMore.performClick()
        sheetItem(profile, R.string.conv_more_report).performClick()
        val page = TestApp.nextStartedActivity()
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        val url = android.net.Uri.parse(page.getStringExtra("LOAD_URL"))
        // The report link goes to the support host and carries the reported host's uid as the uid
        // query parameter.
        assertEquals("support.example", url.host)
        assertEquals("1001", url.getQueryParameter("uid"))
    }

    @Test
    fun chatOpensTheConversationWithTheHost() {
        val profile = open()
        clearStarted()
        profile.binding.contentList.ivChat.performClick()
        val chat = TestApp.nextStartedActivity()
        assertEquals(MessageActivity::class.java.name, chat.component!!.className)
        // The user extra is a string with the host's data. Only the presence of her name is
        // checked.
        assertTrue(chat.getStringExtra("user")!!.contains("Ana"))
    }

    /**
     * Taps the video-call button on a cleared queue and returns whatever it started. That is the
     * call screen when the call can be paid, or another screen such as the store.
     */
    private fun callConfig(profile: ProfileActivity): Intent {
        clearStarted()
        profile.binding.contentList.flVideoCall.performClick()
        return TestApp.nextStartedActivity()
    }

    @Test
    fun videoCallOpensTheCallScreen() {
        val call = callConfig(open())
        assertEquals(VideoCallActivity::class.java.name, call.component!!.className)
        val config = call.getParcelableExtra<VideoCallConfig>("config")!!
        // For a profile opened directly, the call carries scene 4 and source profile_popular.
        // Compare this with the profile_history source in the web-bridge test.
        assertEquals(listOf(1001L, 4, "profile_popular"), listOf(config.uid, config.pcScene, config.source))
    }

    @Test
    fun videoCallAboveTheBalanceOpensTheStore() {
        // Host 1004's call costs more than the user's balance, so the tap opens the store page
        // instead of the call.
        assertEquals(WebViewActivity::class.java.name, callConfig(open(1004)).component!!.className)
    }

    @Test
    fun backpackCallCouponPaysTheCall() {
        val main = Robolectric.buildActivity(MainActivity::class.java, TestApp.loginAsGuest()).setup().get()
        // Opening the backpack from the main screen is what loads the coupons. The test waits
        // until BackpackManager.pickCoupon returns one.
        BackpackActivity.launch(main, 0, false)
        Robolectric.buildActivity(BackpackActivity::class.java, TestApp.nextStartedActivity()).setup()
        TestApp.idleUntil { app.backpack.BackpackManager.pickCoupon() != null }
        val profile = open(1004)
        // With a coupon held, the same over-balance host 1004 shows tvCoinsFree, and the call goes
        // straight to VideoCallActivity.
        assertEquals(View.VISIBLE, profile.binding.tvCoinsFree.visibility)
        assertEquals(VideoCallActivity::class.java.name, callConfig(profile).component!!.className)
    }

    /**
     * The first heart tap likes the host. The second, after a 600 ms real-time pause, opens
     * GiftsChooseDialog instead of liking again.
     */
    private fun chooseGift(profile: ProfileActivity, giftId: Long) {
        profile.binding.ivHeart.performClick()
        TestApp.idleUntil { 1001L in me.follows && profile.binding.llLike.visibility == View.VISIBLE }
        Thread.sleep(600)
        profile.binding.ivHeart.performClick()
        var grid: GridView? = null
        TestApp.idleUntil {
            val dialog = profile.supportFragmentManager.fragments.filterIsInstance<GiftsChooseDialog>().firstOrNull { it.view != null }
            // Takes the gift pager's inner RecyclerView, then its first item as the GridView of
            // the first gift page. It retries until a dialog with a view has that grid with an
            // adapter.
            grid = dialog?.let { TestApp.itemAt(it.binding.viewGifts.binding.viewPager.getChildAt(0) as RecyclerView, 0) as GridView }
            grid?.adapter != null
        }
        // Finds the grid position whose item id equals giftId. first throws if that id is not on
        // the first page.
        val position = (0 until grid!!.adapter.count).first { grid!!.adapter.getItemId(it) == giftId }
        grid!!.performItemClick(grid!!.getChildAt(position), position, giftId)
    }

    @Test
    fun giftFromTheProfileIsSent() {
        val profile = open()
        val host = server.hosts[1001L]!!
        // A host without a pc_girl_coins field counts as 0, so the credit check still works on a
        // fresh host.
        val before = if (host.has("pc_girl_coins")) host.get("pc_girl_coins").asInt else 0
        chooseGift(profile, 1)
        // Gift 1 leaves the user at 50 coins and credits the host 5 pc_girl_coins on top of what
        // she had.
        TestApp.idleUntil { me.money() == 50 && host.has("pc_girl_coins") && host.get("pc_girl_coins").asInt == before + 5 }
    }

    @Test
    fun giftAboveTheBalanceOpensTheStore() {
        val profile = open()
        clearStarted()
        // Gift 4 costs more than the balance, so choosing it opens the store.
        chooseGift(profile, 4)
        assertEquals(WebViewActivity::class.java.name, TestApp.nextStartedActivity().component!!.className)
    }

    private fun pressPhotoLock(profile: ProfileActivity) {
        // Jumps to the second photo without animation. The tests treat that photo as the locked
        // one.
        profile.binding.vpPic.setCurrentItem(1, false)
        // The pager's first child is its inner RecyclerView, and itemAt reads page 1 from it.
        val pager = profile.binding.vpPic.getChildAt(0) as RecyclerView
        TestApp.itemAt(pager, 1).findViewById<View>(R.id.tv_profile_photo_lock)!!.performClick()
        TestApp.confirm(profile)
    }

    @Test
    fun privatePhotoUnlocks() {
        val profile = open()
        pressPhotoLock(profile)
        TestApp.idleUntil { me.money() == 50 }
        TestApp.idleUntil { ShadowToast.getTextOfLatestToast() == profile.getString(R.string.unlock_album_success_toast) }
        val pager = profile.binding.vpPic.getChildAt(0) as RecyclerView
        // The lock overlay is looked up again on every poll until it turns GONE after the paid
        // unlock.
        TestApp.idleUntil { TestApp.itemAt(pager, 1).findViewById<View>(R.id.ll_lock)!!.visibility == View.GONE }
    }

    @Test
    fun privatePhotoWithoutCoinsOpensTheStore() = withNewUserMoney(5) {
        val profile = open()
        clearStarted()
        pressPhotoLock(profile)
        assertEquals(WebViewActivity::class.java.name, TestApp.nextStartedActivity().component!!.className)
        assertEquals(5, me.money())
    }

    @Test
    fun privateVideoUnlocks() {
        val profile = open()
        TestApp.itemAt(profile.binding.rlvAlbum, 1).findViewById<View>(R.id.iv_pic)!!.performClick()
        TestApp.confirm(profile)
        // Album item 1 is the private video. Unlocking it leaves the user at 30 coins and hides
        // its price label.
        TestApp.idleUntil { me.money() == 30 }
        TestApp.idleUntil { TestApp.itemAt(profile.binding.rlvAlbum, 1).findViewById<View>(R.id.tv_unlock_photo_coins)!!.visibility == View.GONE }
    }

    @Test
    fun privateVideoAboveTheBalanceOpensTheStore() = withNewUserMoney(20) {
        val profile = open()
        clearStarted()
        TestApp.itemAt(profile.binding.rlvAlbum, 1).findViewById<View>(R.id.iv_pic)!!.performClick()
        TestApp.confirm(profile)
        assertEquals(WebViewActivity::class.java.name, TestApp.nextStartedActivity().component!!.className)
        assertEquals(20, me.money())
    }

    private fun openGallery(profile: ProfileActivity): AlbumGalleryDialog {
        val pager = profile.binding.vpPic.getChildAt(0) as RecyclerView
        // A tap on the first photo opens AlbumGalleryDialog. The loop below waits for an instance
        // whose view exists.
        TestApp.itemAt(pager, 0).findViewById<View>(R.id.iv_photo)!!.performClick()
        var gallery: AlbumGalleryDialog? = null
        TestApp.idleUntil { gallery = profile.supportFragmentManager.fragments.filterIsInstance<AlbumGalleryDialog>().firstOrNull { it.view != null }; gallery != null }
        return gallery!!
    }

    @Test
    fun galleryPagesAndCloses() {
        val profile = open()
        val gallery = openGallery(profile)
        val thumbs = gallery.binding.recyclerView
        // The thumbnail strip marks the current page with view_select. It starts on thumbnail 0
        // and follows the pager to 1, clearing 0.
        assertEquals(View.VISIBLE, TestApp.itemAt(thumbs, 0).findViewById<View>(R.id.view_select)!!.visibility)
        gallery.binding.viewPager.setCurrentItem(1, false)
        TestApp.idleUntil { TestApp.itemAt(thumbs, 1).findViewById<View>(R.id.view_select)!!.visibility == View.VISIBLE }
        assertEquals(View.GONE, TestApp.itemAt(thumbs, 0).findViewById<View>(R.id.view_select)!!.visibility)
        // The left icon closes the gallery, which is done once no AlbumGalleryDialog is left in
        // the fragment manager.
        gallery.binding.leftIcon.performClick()
        TestApp.idleUntil { profile.supportFragmentManager.fragments.none { it is AlbumGalleryDialog } }
    }

    @Test
    fun galleryReportOpensTheSupportPage() {
        val gallery = openGallery(open())
        clearStarted()
        // The right icon reports the photo and opens the same support host as the profile menu.
        gallery.binding.rightIcon.performClick()
        val page = TestApp.nextStartedActivity()
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("support.example", android.net.Uri.parse(page.getStringExtra("LOAD_URL")).host)
    }

    @Test
    fun voiceIntroCountsDownWhilePlaying() {
        // Every clip Robolectric's MediaPlayer loads reports a 6000 ms length and no preparation
        // delay, which matches the 6' label.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(6000, 0) }
        val b = open().binding
        TestApp.idleUntil { b.llVoice.visibility == View.VISIBLE }
        assertEquals("6'", b.tvVoiceDuration.text.toString())
        b.llVoice.performClick()
        // While playing, the label counts down: the number before the apostrophe drops below 6.
        TestApp.idleUntil { b.tvVoiceDuration.text.toString().removeSuffix("'").toInt() < 6 }
        // Running the main looper 7 seconds lets the 6 s clip finish, and the label goes back to
        // the full 6'.
        ShadowLooper.idleMainLooper(7, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("6'", b.tvVoiceDuration.text.toString())
    }

    @Test
    fun blockedHostOffersUnblock() {
        TestApp.loginAsGuest()
        // The block is added on the server before the profile opens, so the first menu already
        // offers Unblock.
        me.blocks.add(1001L)
        val profile = open()
        profile.binding.ivMore.performClick()
        sheetItem(profile, R.string.string_unblock).performClick()
        TestApp.confirm(profile)
        TestApp.idleUntil { me.blocks.isEmpty() }
    }

    @Test
    fun privatePhotoUnlocksFromTheGallery() {
        val profile = open()
        val gallery = openGallery(profile)
        gallery.binding.viewPager.setCurrentItem(1, false)
        val pager = gallery.binding.viewPager.getChildAt(0) as RecyclerView
        TestApp.itemAt(pager, 1).findViewById<View>(R.id.tv_profile_photo_lock)!!.performClick()
        TestApp.confirm(profile)
        TestApp.idleUntil { me.money() == 50 }
        TestApp.idleUntil { TestApp.itemAt(pager, 1).findViewById<View>(R.id.ll_lock)!!.visibility == View.GONE }
    }

    @Test
    fun menuOffersUnlikeOnlyForALikedHost() {
        val profile = open()
        profile.binding.ivMore.performClick()
        // Called only to wait until the sheet's rows exist. Its result is not needed.
        sheetItem(profile, R.string.conv_more_report)
        val texts = sheetItems(profile).map { it.findViewById<TextView>(R.id.title_view)!!.text.toString() }
        // For a host who is not liked, the sheet holds exactly Block and Report, in that order,
        // with no Unlike row.
        assertEquals(listOf(R.string.conv_more_block, R.string.conv_more_report).map { profile.getString(it) }, texts)
    }

    @Test
    fun webBridgeOpensTheProfileAndCallsFromHistory() {
        val main = Robolectric.buildActivity(MainActivity::class.java, TestApp.loginAsGuest()).setup().get()
        clearStarted()
        ProfileActivity.start(main, "1001")
        var intent: Intent? = null
        // Polls until a started intent targets ProfileActivity, skipping others. The bridge start
        // marks it with source web.
        TestApp.idleUntil { intent = TestApp.nextStartedActivity(); intent!!.component?.className == ProfileActivity::class.java.name }
        assertEquals("web", intent!!.getStringExtra("source"))
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        TestApp.idleUntil { profile.binding.tvName.text.toString() == "Ana,24" }
        // A profile opened from the web bridge tags its call with source profile_history instead
        // of profile_popular.
        assertEquals("profile_history", callConfig(profile).getParcelableExtra<VideoCallConfig>("config")!!.source)
    }
}
