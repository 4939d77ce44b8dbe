package login

import com.database.repository.model.body.BaseRequest

/**
 * Sends the logout request and returns the raw API response.
 */
suspend fun logOut(loginRepository: LoginRepository, request: BaseRequest): Any? {
    return loginRepository.apiService.logOut(request)
}
