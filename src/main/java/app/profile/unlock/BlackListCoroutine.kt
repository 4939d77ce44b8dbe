/*
 * Wraps a single blacklist fetch; invoking it passes the stored request to the API service's
 * getUserBlackList.
 */
package app.profile.unlock

import com.database.repository.model.body.BaseRequest

class BlackListCoroutine(
    private val repository: ProfileRepository,
    private val request: BaseRequest
) {
    suspend operator fun invoke() = repository.getApiService().getUserBlackList(request)
}
