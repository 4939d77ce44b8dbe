/*
 * Fetches server info through the repository's API service.
 */
package app.mine

class ServerInfoLoader(private val repository: MineUserRepository) {
    suspend fun load() = repository.apiService.getServerInfo()
}
