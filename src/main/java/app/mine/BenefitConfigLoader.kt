package app.mine

import com.database.repository.model.body.GetAccountInfoRequest

class BenefitConfigLoader(private val repository: MineUserRepository, private val request: GetAccountInfoRequest) {
    suspend fun load(): Any? {
        return repository.apiService.getAccountInfo(request)
    }
}
