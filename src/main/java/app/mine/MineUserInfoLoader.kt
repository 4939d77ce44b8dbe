/*
 * Requests the current user's own profile by wrapping userId in AppInfoRequest2, and returns the
 * raw untyped response.
 */
package app.mine

import app.model.request.AppInfoRequest2

class MineUserInfoLoader(private val repository: MineUserRepository, private val userId: String) {
    suspend fun load(): Any? {
        val service = repository.apiService
        return service.getMyInformation(AppInfoRequest2(userId))
    }
}
