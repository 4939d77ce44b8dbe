/*
 * Calls the account info endpoint with a prepared GetAccountInfoRequest; BenefitConfigFetcher
 * fills in its token and asks only for google_bind.
 */
package app.mine

import account.AccountInfoResponse
import app.network.response.ApiResponse
import com.database.repository.model.body.GetAccountInfoRequest

class BenefitConfigLoader(private val repository: MineUserRepository, private val request: GetAccountInfoRequest) {
    suspend fun load(): ApiResponse<AccountInfoResponse> {
        return repository.apiService.getAccountInfo(request)
    }
}
