/*
 * Handles bottom-tab selection on the main page by looking up the fragment at that position and
 * running the side effects for that tab. Most branches set the activity's source2 tag and the
 * first-recharge layout flag. The store branch instead fires an enter event and hides overlays.
 * The list tab may also launch the recharge dialog flow, counting entries per day in
 * AppPreferences.
 */
package app.mainpage

import analytics.EventBuilder
import android.view.View
import app.chat.actions.ConversationListFragment
import app.chat.actions.MainMessageFragment
import app.common.BaseFragment
import cb.FlowLaunchers
import app.main.PendingItems
import app.telvebex.android.subassembly.billing.AllProductsHelper
import app.telvebex.android.subassembly.billing.FestivalConfigHelper
import app.telvebex.android.subassembly.billing.ui.StoreFragment
import app.telvebex.android.ui.mian.MainActivity
import app.swipe.card.SwipeFragment
import tabs.TabSelectListener
import app.tplist.MainListFragment
import app.tplist.TpListFragment
import util.AppPreferences
import util.TimeUtils
import recharge.RefreshLogicCoroutine
import recharge.ShowRechargeDialogAction
import recharge.WebRechargeHelper

/**
 * 主页上 底部Tab点击Listener
 *
 * @param [activity] 主页
 */
class MainTabSelectListener(private val activity: MainActivity) : TabSelectListener {

    override fun onTabSelected(position: Int, view: View) {
        // Throws ClassCastException if the fragment at this position is not a BaseFragment.
        val fragment = activity.fragments.get(position) as BaseFragment
        if (fragment is MainListFragment) {
            // Runs at most once per activity instance, because hasLoadedAds is set before any
            // count check, and only while the festival config is available.
            if (!activity.hasLoadedAds && FestivalConfigHelper.FestivalHelperHolder.INSTANCE.isFestivalAvailable()) {
                val items = PendingItems.Defaults.items
                if (items.size > 0) {
                    activity.hasLoadedAds = true
                    var count = 0
                    // 当天内累计进入次数，跨天重新计数
                    if (TimeUtils.isToday(
                            AppPreferences.getInstance().getLong("SHOW_SALES_ALERT_TIME")
                        )
                    ) {
                        count = AppPreferences.getInstance().getInt("SALES_ALERT_COUNT")
                    } else {
                        // A new day starts count from 0 and stamps the time. The time is only
                        // rewritten on the first counted entry of each day.
                        AppPreferences.getInstance()
                            .putLong("SHOW_SALES_ALERT_TIME", TimeUtils.now())
                    }
                    // Example: with items = [1, 3], the first counted entry of a day gives count 1
                    // and shows the dialog, the second gives 2 and skips it, and the third gives 3
                    // and shows it again.
                    count++
                    if (items.contains(count)) {
                        val helper = WebRechargeHelper.instance
                        FlowLaunchers.launch(
                            helper,
                            RefreshLogicCoroutine(
                                helper,
                                ShowRechargeDialogAction(helper, null, activity)
                            )
                        )
                    }
                    // Saved even when no dialog is shown, so later entries continue the same day's
                    // tally.
                    AppPreferences.getInstance().putInt("SALES_ALERT_COUNT", count)
                }
            }
            TpListFragment.sourceName = "tab_bot"
            MainActivity.Companion.applyFirstRechargeLayout(activity, true)
            activity.source2 = "recommend"
        } else if (fragment is SwipeFragment) {
            SwipeFragment.pendingRefresh = true
            MainActivity.Companion.applyFirstRechargeLayout(activity, false)
            activity.source2 = "swipe"
        } else if (fragment is MainMessageFragment) {
            MainActivity.Companion.applyFirstRechargeLayout(activity, true)
            ConversationListFragment.Companion.fromTab = true
            activity.source2 = "msg"
        } else if (fragment is StoreFragment) {
            val eventArgs: MutableMap<String, String> = LinkedHashMap()
            eventArgs["type"] = "2"
            eventArgs["source"] = "store_tab"
            val event = EventBuilder("STORE_ENTER")
            event.putAll(eventArgs)
            event.dispatch()
            // Copies the stored countdown into the client key each time the store tab opens.
            val countDown = AppPreferences.getInstance().getLong("RP_PRODUCT_COUNT_DOWN")
            AppPreferences.getInstance().putLong("RP_PRODUCT_COUNT_DOWN_CLIENT", countDown)
            activity.setTabDotVisible(false)
            activity.binding.frameSecond.setVisibility(View.GONE)
            AllProductsHelper.instance.talentStartV2()
        } else {
            // Only this branch and the store branch hide frameSecond; the other tabs leave its
            // visibility unchanged.
            activity.binding.frameSecond.setVisibility(View.GONE)
        }
    }

    /**
     * Unselect, reselect and selection start have no behaviour.
     */
    override fun onTabUnselected(view: View) {
    }

    override fun onTabReselected(view: View) {
    }

    override fun onSelectionStart() {
    }
}
