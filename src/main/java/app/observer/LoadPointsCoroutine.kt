/*
 * Requests the redeem product list with the current token through the repository's executeHttp.
 * The caller receives the wrapped ApiResponse.
 */
package app.observer

import app.main.CurrentUserHelper
import app.network.response.ApiResponse
import com.database.repository.model.body.BaseRequest
import com.database.repository.model.request.GetRedeemProductListResponse

/** AdGemSix/adExchangeList: the products that ad points can buy. */
class LoadPointsCoroutine(private val viewModel: RedeemViewModel) : suspend () -> ApiResponse<GetRedeemProductListResponse?> {
    override suspend fun invoke() =
        viewModel.repository.executeHttp { viewModel.repository.apiService.redeemScoreToGems(BaseRequest(CurrentUserHelper.currentToken)) }
}
