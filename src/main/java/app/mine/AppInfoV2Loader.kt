/*
 * Sends a caller-built AppInfoRequest to the V2 app info endpoint and returns the untyped result.
 */
package app.mine

import app.model.request.AppInfoRequest

class AppInfoV2Loader(private val repository: MineUserRepository, private val request: AppInfoRequest) {
    suspend fun load(): Any? {
        return repository.apiService.getAppInfoV2(request)
    }
}
