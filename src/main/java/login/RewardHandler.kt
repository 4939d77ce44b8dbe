/*
 * Decides what follows a login from the returned reward. Type 1 shows a risk dialog; type 2 shows
 * a benefits dialog built from the reward's title and description; any other type goes straight to
 * the main screen. Each dialog logs a show event first and hands its confirm action to a listener.
 */
package login

import analytics.EventBuilder
import app.dialog.ConfirmDialog
import app.main.CurrentUserHelper
import app.telvebex.android.ui.account.login.LoginActivity
import com.database.repository.model.request.Reward
import com.telvebex.android.R

class RewardHandler(private val activity: LoginActivity) : (Reward?) -> Unit {
    override fun invoke(reward: Reward?) {
        activity.dismissLoading()
        // A null reward throws here, since it is force-unwrapped.
        when (reward!!.type) {
            1 -> {
                EventBuilder("email_benefits_risk_pop_show").dispatch()
                ConfirmDialog().apply {
                    setMsgTextRes(R.string.email_benefits_risk_popup_title)
                    setConfirmTextRes(R.string.email_benefits_risk_popup_button)
                    setDescTextRes(R.string.email_benefits_risk_popup_des)
                    cancelOnBack = true
                    callback = RiskDialogListener(this@RewardHandler.activity)
                    cancelText = null
                }.showSafely(activity.supportFragmentManager)
            }

            2 -> {
                EventBuilder("email_benefits_pop_show").apply {
                    // Tags the event pay or no_pay depending on whether the current user has paid.
                    params["user_pay_type"] =
                        if (CurrentUserHelper.hasPaid()) "pay" else "no_pay"
                }.dispatch()
                ConfirmDialog().apply {
                    setMsgText(reward.title)
                    setConfirmTextRes(R.string.email_benefits_button)
                    setDescText(reward.desc)
                    cancelOnBack = true
                    callback = BenefitDialogListener(this@RewardHandler.activity)
                    cancelText = null
                }.showSafely(activity.supportFragmentManager)
            }

            else -> {
                // The risk dialog's confirm makes this same call, so both paths end at the same
                // navigation.
                LoginActivity.navigateToMain(activity)
            }
        }
    }
}
