/*
 * When the user confirms, sends a redeem request for the product with the current token through
 * the activity's RedeemViewModel. On success it shows a BannerContent result, "1" when the
 * response status is true and "0" otherwise, with the product amount, then refreshes the current
 * user; on error it shows a toast with the message.
 */
package callbacks

import androidx.lifecycle.ViewModelProvider
import app.dialog.ConfirmDialog
import app.main.CurrentUserHelper
import app.observer.AdsScorePoster
import app.observer.RedeemViewModel
import app.telvebex.android.subassembly.ads.BannerContent
import app.telvebex.android.subassembly.ads.redeem.AdsPointExchangeActivity
import cb.httpLaunch
import com.blankj.utilcode.util.ToastUtils
import com.database.repository.model.body.RedeemGemsToScoreRequest
import com.database.repository.model.request.MatchScoreProduct

/** AdGemSix/adExchangeProduct after the user confirms; the result dialog is "1" (done) or "0" (failed). */
class ExchangeConfirmCallback(
    private val product: MatchScoreProduct,
    private val activity: AdsPointExchangeActivity
) : ConfirmDialog.ConfirmListenerAdapter() {
    override fun onConfirm(dialog: ConfirmDialog?) {
        // The provider is scoped to the activity, so this is the same RedeemViewModel instance the
        // activity itself gets.
        val viewModel = ViewModelProvider(activity)[RedeemViewModel::class.java]
        val request = RedeemGemsToScoreRequest().apply {
            token = CurrentUserHelper.currentToken
            setId(product.id)
        }
        viewModel.httpLaunch({ viewModel.repository.executeHttp { viewModel.repository.apiService.redeemScoreToGems(request) } }) {
            onSuccess {
                // A null response reads as "0", since it?.isStatus == true is false when it is
                // null.
                BannerContent.newInstance(if (it?.isStatus == true) "1" else "0", product.num.toString())
                    .showSafely(activity.supportFragmentManager)
                // The user refresh runs after the banner is shown.
                CurrentUserHelper.refresh(AdsScorePoster(viewModel))
            }
            onError { ToastUtils.d(it.message) }
        }
    }
}
