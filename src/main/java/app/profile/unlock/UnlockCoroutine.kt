/*
 * Suspend call that sends an unlock request for a target uid through the repository's API service.
 */
package app.profile.unlock

import com.database.repository.model.body.TargetUidReq

internal class UnlockCoroutine(
    private val repository: ProfileRepository,
    private val request: TargetUidReq,
) : suspend () -> Any? {
    override suspend fun invoke() =
        repository.getApiService().unlock(request)
}
