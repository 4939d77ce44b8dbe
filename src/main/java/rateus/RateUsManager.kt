/*
 * Holds one shared manager that decides when the rate-us dialog appears and shows it over the
 * current activity. When run, showTask shows the dialog only if the SHOW_RATE_US preference is
 * unset and the top activity is an allowed FragmentActivity. Otherwise it reschedules itself
 * through DelayedTasks using delayMillis. After a show it sets the preference, so later runs do
 * nothing.
 */
package rateus

import androidx.fragment.app.FragmentActivity
import analytics.EventBuilder
import app.chat.actions.ConversationListFragment
import app.telvebex.android.base.JoinApplication
import app.telvebex.android.subassembly.billing.StoreActivity
import app.telvebex.android.ui.account.login.LoginActivity
import app.telvebex.android.ui.mian.MainActivity
import app.telvebex.android.ui.mian.swipe.SwipeToPcActivity
import app.telvebex.android.ui.profile.ProfileActivity
import app.telvebex.android.ui.videocall.VideoCallActivity
import app.swipe.card.SwipeFragment
import app.tplist.TpListFragment
import com.android.billingclient.api.ProxyBillingActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mbridge.msdk.reward.player.MBRewardVideoActivity
import util.DelayedTasks
import util.AppPreferences
import org.slf4j.LoggerFactory

class RateUsManager {
    companion object {
        val instance = Holder.INSTANCE
    }

    var logger = LoggerFactory.getLogger(RateUsManager::class.java)
    /**
     * Retry delay for showTask; at the default of 0, a rejected run is rescheduled with a delay of
     * 0.
     */
    var delayMillis: Long = 0
    /**
     * While true, showTask reschedules itself instead of showing the dialog.
     */
    var suppressed = false
    private var dialog: RateUsDialog? = null
    /**
     * False when no dialog has been created yet.
     */
    val showing get() = dialog?.showing == true

    fun showRateUs(
        activity: FragmentActivity
    ) {
        // Each call makes a new dialog and replaces the stored one, which showing then reports on.
        val rateUsDialog = RateUsDialog().also { dialog = it }
        // Source label for the show event. MainActivity maps its current fragment to "swipe",
        // "message" or "waterfall", and any other fragment to "me". ProfileActivity gives
        // "profile", and every other activity gives "other".
        val from = when (activity) {
            is MainActivity -> {
                when (activity.currentFragment) {
                    is SwipeFragment -> "swipe"
                    is ConversationListFragment -> "message"
                    is TpListFragment -> "waterfall"
                    else -> "me"
                }
            }
            is ProfileActivity -> "profile"
            else -> "other"
        }
        if (!rateUsDialog.isAdded) {
            EventBuilder.factory.create("GOOD_COMMENT_LEAD_SHOW").apply {
                put("from", from)
            }.dispatch()
        }
        rateUsDialog.showSafely(activity.supportFragmentManager)
    }

    // shows the dialog once on a suitable screen, otherwise retries later
    var showTask = object : Runnable {
        override fun run() {
            try {
                if (!AppPreferences.getInstance().preferences.getBoolean("SHOW_RATE_US", false)) {
                    val topActivity = JoinApplication.instance!!.getCurrentActivity()
                    if (topActivity is FragmentActivity
                        && topActivity !is VideoCallActivity
                        && topActivity !is StoreActivity
                        && topActivity !is SwipeToPcActivity
                        && topActivity !is LoginActivity
                        && topActivity !is ProxyBillingActivity
                        && topActivity !is MBRewardVideoActivity
                        && !suppressed) {
                        showRateUs(topActivity)
                        AppPreferences.getInstance().preferences.edit().putBoolean("SHOW_RATE_US", true).apply()
                    } else {
                        // Covers both an excluded or non-fragment top activity and suppressed
                        // being set.
                        DelayedTasks.schedule(this, delayMillis)
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }
    }

    object Holder { val INSTANCE = RateUsManager() }
}
