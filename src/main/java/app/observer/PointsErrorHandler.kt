/*
 * Configures a request builder. On success it posts the products, or an empty list if there are
 * none, then runs AdsScorePoster. On error it posts -1 with the message, or an empty string when
 * there is none.
 */
package app.observer

import cb.HttpLaunchBuilder
import com.database.repository.model.request.GetRedeemProductListResponse

class PointsErrorHandler(private val viewModel: RedeemViewModel) : (HttpLaunchBuilder<GetRedeemProductListResponse?>) -> Unit {
    override fun invoke(builder: HttpLaunchBuilder<GetRedeemProductListResponse?>) {
        builder.onSuccess {
            viewModel.productsLiveData.postValue(it?.matchScoreProductList.orEmpty())
            AdsScorePoster(viewModel)()
        }
        builder.onError { viewModel.errorLiveData.postValue(-1 to (it.message ?: "")) }
    }
}
