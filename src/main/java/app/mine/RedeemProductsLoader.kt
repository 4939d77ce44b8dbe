/*
 * Sends the given BaseRequest to the endpoint that redeems score for gems and returns the untyped
 * result.
 */
package app.mine

import com.database.repository.model.body.BaseRequest

class RedeemProductsLoader(private val repository: MineUserRepository, private val request: BaseRequest) {
    suspend fun load(): Any? {
        return repository.apiService.redeemScoreToGems(request)
    }
}
