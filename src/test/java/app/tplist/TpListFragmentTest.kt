/*
 * Checks the waterfall list of host cards inside MainActivity against the test backend. openCards
 * logs in and waits for the TpListFragment nested in MainListFragment. It then lays out that
 * fragment's RecyclerView by hand at 1080 by 4000 pixels so that cards are bound, and names reads
 * the name shown on each laid-out card. Tests that change the seed, the platform or the language
 * filter rely on restoreSeed after each test to put that shared state back.
 */
package app.tplist

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ConfirmDialog
import app.main.WaterfallTab
import app.telvebex.android.subassembly.language.LanguageFilterDialog
import app.telvebex.android.subassembly.language.LanguageFilterViewModel
import app.telvebex.android.subassembly.language.NewFilterActivity
import app.telvebex.android.subassembly.billing.ui.StoreActivity2
import app.telvebex.android.ui.mian.chat.MessageActivity
import app.telvebex.android.ui.mian.MainActivity
import app.telvebex.android.ui.profile.ProfileActivity
import app.telvebex.android.ui.webview.WebViewActivity
import com.telvebex.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.BackendTest
import testsupport.TestApp

/** The waterfall tab on the main screen: host cards from the backend, and what a card's buttons do. */
@RunWith(RobolectricTestRunner::class)
class TpListFragmentTest : BackendTest() {
    /**
     * Set inside openCards to the fragment found, so tests can reach its dialogs and parent.
     */
    private lateinit var page: TpListFragment


    @After
    fun restoreSeed() {
        TestApp.restoreSeed()
        // WaterfallTab.platform and the view model's filter are static, so a value set in one test
        // would carry into the next.
        WaterfallTab.platform = "pc"
        LanguageFilterViewModel.getInstance().waterfallFilter = null
    }

    private fun openCards(): RecyclerView {
        val main = Robolectric.buildActivity(MainActivity::class.java, TestApp.loginAsGuest()).setup().get()
        var list: RecyclerView? = null
        TestApp.idleUntil {
            (main.currentFragment as MainListFragment).childFragmentManager.fragments
                .filterIsInstance<TpListFragment>().firstOrNull()?.let { page = it; list = it.view?.findViewById(R.id.recycler_view) }
            // Measuring and laying out on each pass makes the list bind rows; the wait ends once
            // at least one card is laid out.
            list?.let { it.measure(0, 0); it.layout(0, 0, 1080, 4000); it.childCount > 0 } == true
        }
        return list!!
    }

    /**
     * Only laid-out children are read, so cards beyond the 4000-pixel height are not included.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_user_name)!!.text.toString() }

    @Test
    fun cardsShowHostsByPopularity() {
        val list = openCards()
        // The expected order is all seeded hosts sorted by popularity, highest first; the
        // comparison covers every host, so all of them must fit in the laid-out area.
        val hosts = TestApp.server!!.s.hosts.values.sortedByDescending { it.get("popularity").asInt }.map { it.get("first_name").asString }
        assertEquals(hosts, names(list))
    }

    @Test
    fun callWithShortBalanceOpensStore() {
        val list = openCards()
        // Picks the first host whose private_call_fee is above the guest's balance, then taps that
        // card's iv_single button.
        val fee = TestApp.server!!.s.hosts.values.first { it.get("private_call_fee").asInt > TestApp.server!!.s.users.values.last().money() }
        // Clears intents started during login, so the next started activity is the one the tap
        // causes.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        list.getChildAt(names(list).indexOf(fee.get("first_name").asString)).findViewById<android.view.View>(R.id.iv_single)!!.performClick()
        assertEquals(WebViewActivity::class.java.name, TestApp.nextStartedActivity().component!!.className)
    }

    /** With a pay method other than web, easy pay falls back to the store once. */
    @Test
    fun callWithShortBalanceAndStorePayMethodOpensStore() {
        // Setting the seed's festival pay method to google sends the short-balance tap to
        // StoreActivity2 instead of the web page.
        TestApp.patchSeed("festival", key = "method", json = "\"google\"")
        val list = openCards()
        val fee = TestApp.server!!.s.hosts.values.first { it.get("private_call_fee").asInt > TestApp.server!!.s.users.values.last().money() }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        list.getChildAt(names(list).indexOf(fee.get("first_name").asString)).findViewById<android.view.View>(R.id.iv_single)!!.performClick()
        assertEquals(StoreActivity2::class.java.name, TestApp.nextStartedActivity().component!!.className)
    }

    @Test
    fun cardOpensProfile() {
        val list = openCards()
        list.getChildAt(0).performClick()
        val next = TestApp.nextStartedActivity()
        assertEquals(ProfileActivity::class.java.name, next.component!!.className)
        // The profile intent carries the host as JSON that contains the first card's name.
        assertTrue(next.getStringExtra("user")!!.contains(names(list)[0]))
    }

    @Test
    fun blockFromCardRemovesHost() {
        val list = openCards()
        val name = names(list)[0]
        list.getChildAt(0).findViewById<android.view.View>(R.id.iv_report_tp)!!.performClick()
        TestApp.idleUntil { page.childFragmentManager.fragments.any { it is ConfirmDialog } }
        page.childFragmentManager.fragments.first { it is ConfirmDialog }.requireView().findViewById<android.view.View>(R.id.commit_btn)!!.performClick()
        val user = TestApp.server!!.s.users.values.last()
        // Blocking adds the host to the user's blocks; the list is laid out again on each pass
        // until the blocked name is gone.
        TestApp.idleUntil { user.blocks.isNotEmpty() && list.let { it.layout(0, 0, 1080, 4000); name !in names(it) } }
        // The blocked id must belong to the host shown on the first card.
        assertEquals(name, TestApp.server!!.s.hosts[user.blocks.first()]!!.get("first_name").asString)
    }

    @Test
    fun messageFromCardOpensChat() {
        // The control config turns on the card's quick buttons, which the test needs for
        // iv_message.
        TestApp.patchSeed("config", "control", key = "NEW_WATERFALL_QUICK_BUTTON", json = """{"type": 1, "conf_val": "both"}""")
        val list = openCards()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        list.getChildAt(0).findViewById<android.view.View>(R.id.iv_message)!!.performClick()
        val next = TestApp.nextStartedActivity()
        assertEquals(MessageActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("user")!!.contains(names(list)[0]))
    }

    @Test
    fun languageFilterNarrowsTheNextList() {
        val list = openCards()
        val filterHost = page.parentFragment as MainListFragment
        filterHost.requireView().findViewById<android.view.View>(R.id.ll_language_filter)!!.performClick()
        var dialog: LanguageFilterDialog? = null
        TestApp.idleUntil { dialog = filterHost.childFragmentManager.fragments.filterIsInstance<LanguageFilterDialog>().firstOrNull(); dialog?.view != null }
        val languages = dialog!!.binding.recycleLanguage
        // The dialog's list is measured and laid out at a fixed size, so its rows exist to be read
        // and tapped.
        languages.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY))
        languages.layout(0, 0, 1080, 2000)
        val rows = (0 until languages.childCount).map { languages.getChildAt(it) }
        val texts = rows.map { it.findViewById<TextView>(R.id.tv_language)!!.text.toString() }
        // Fails with the listed texts if no Español row is found.
        rows[texts.indexOf("Español").also { assertTrue(texts.toString(), it >= 0) }].performClick()
        dialog!!.binding.tvFilterConfirm.performClick()
        // Hosts whose language_label holds 2 form the expected set; every name in the refreshed
        // list must be one of them.
        val spanish = TestApp.server!!.s.hosts.values.filter { h -> h.getAsJsonArray("language_label").any { it.asInt == 2 } }.map { it.get("first_name").asString }
        TestApp.idleUntil { list.layout(0, 0, 1080, 4000); names(list).isNotEmpty() && spanish.containsAll(names(list)) }
    }

    @Test
    fun filterScreenWithPagesNeverShownStillConfirms() {
        val style = """{"key": "style", "title": "Style", "current": 1, "list": [{"key": "", "title": "All"}, {"key": "sweet", "title": "Sweet"}]}"""
        // Three identical style filters give NewFilterActivity pages that are never shown before
        // confirming.
        TestApp.patchSeed("account", key = "waterfall_filters", json = "[$style, $style, $style]")
        openCards()
        val filterHost = page.parentFragment as MainListFragment
        val icon = filterHost.requireView().findViewById<android.view.View>(R.id.iv_new_filter)!!
        TestApp.idleUntil { icon.visibility == android.view.View.VISIBLE }
        icon.performClick()
        val filters = Robolectric.buildActivity(NewFilterActivity::class.java, TestApp.nextStartedActivity()).setup().get()
        filters.binding.tvFilterConfirm.performClick()
        // Confirm must still give RESULT_OK and finish the screen.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(filters).resultCode)
        assertTrue(filters.isFinishing)
    }
}
