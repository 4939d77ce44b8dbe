/*
 * Compares a balance with the user's private call fee and shows or hides the low-balance tips
 * panel to match.
 */
package videocall

import app.countdown.setVisible
import app.telvebex.android.ui.videocall.VideoCallActivity
import com.database.repository.model.body.PcType

class FeeCheckAction(val activity: VideoCallActivity) : (Pair<*, *>) -> Unit {
    override fun invoke(pair: Pair<*, *>) {
        runCatching {
            // The balance comes from the pair's second value. A null or non-Number value throws,
            // runCatching swallows the error silently, and the tips are left as they were.
            val balance = (pair.second as Number).toInt()
            // A balance equal to the fee counts as too low: for a fee of 100, a balance of 100
            // takes the else branch.
            if (balance > activity.user.privateCallFee) {
                activity.binding.callPanel.balanceTipsLayout.setVisible(false)
                VideoCallActivity.hideBalanceTips(activity)
            } else {
                // For free call types the tips stay as they are.
                if (! PcType.isFreeCall(activity.config.pcType)) {
                    activity.binding.callPanel.balanceTipsLayout.setVisible(true)
                    // Any pending balanceTipTask is cancelled before the tips are refreshed, and
                    // the recharge button is rewired.
                    activity.viewModel.handler.removeCallbacks(activity.balanceTipTask)
                    activity.updateBalanceTips()
                    activity.binding.callPanel.tvRecharge.run {
                        setOnClickListener(PrivateCallFeeClickListener(this, activity))
                    }
                }
            }
        }
    }
}
