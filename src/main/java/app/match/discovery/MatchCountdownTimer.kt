/*
 * Counts down a match call in one-second ticks and reads the view model's current match user each
 * time. During a call with a talent user, when the balance cannot cover the private-call fee, each
 * tick posts the remaining whole seconds. When the countdown ends, the timer renews, downgrades or
 * leaves the call, depending on user type, link state and balance.
 */
package app.match.discovery

import android.os.CountDownTimer

import app.main.CurrentUserHelper
import app.main.FlagHolder.Flags

/**
 * 匹配通话倒计时。
 *  - onTick 在余额不足时上报剩余秒数；余额充足时 onFinish 续费私聊而不是挂断
 */
class MatchCountdownTimer(time: Long, private val viewModel: MainDiscoveryViewModel) :
    CountDownTimer(time, 1000) {

    override fun onFinish() {
        viewModel.matchUser?.let {
            // Only a talent call whose pcLinkedLiveData is exactly false goes through the balance
            // check. A null value is not equal to false, so it falls to the else branch, which
            // renews the call for talents.
            if (it.isTalent && viewModel.pcLinkedLiveData.value == false) {
                viewModel.matchUser?.let {
                    if (CurrentUserHelper.hasEnoughMoney(it.privateCallFee)) {
                        viewModel.renewPrivateCall()
                    } else if (!Flags.enabled) {
                        viewModel.startTalentV2("25")
                        viewModel.finishMatch("no_coins_rvc2pc")
                    } else {
                        viewModel.exitMatchRoom("no_coins_rvc2pc")
                    }
                }
            } else {
                if (!it.isTalent) {
                    viewModel.exitMatchRoom("quit_matching")
                } else {
                    viewModel.renewPrivateCall()
                }
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        val user = viewModel.matchUser
        // Fake matches and a missing user post no ticks.
        if (user == null || user.isFakeMatch()) {
            return
        }
        viewModel.matchMessage?.let { message ->
            if (!message.isMomento() && user.isTalent) {
                if (!CurrentUserHelper.hasEnoughMoney(viewModel.matchUser?.privateCallFee ?: 0)) {
                    // Integer division rounds down; for example, 4999 ms left posts 4.
                    viewModel.timerLiveData.postValue((millisUntilFinished / 1000).toInt())
                }
            }
        }
    }
}
