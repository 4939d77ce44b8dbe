/*
 * Suspending callable that, when invoked, calls unlockVideo on the repository's API service with
 * the stored body and returns its ApiResponse.
 */
package app.profile.unlock

import app.network.response.ApiResponse
import com.database.repository.model.body.UnlockVideoReq
import com.database.repository.model.request.UnlockVideoResp

/**
 * 解锁视频
 */
internal class UnlockVideoSuspendLambda(
    private val repository: ProfileRepository,
    private val body: UnlockVideoReq
) : suspend () -> ApiResponse<UnlockVideoResp> {
    override suspend fun invoke() = repository.getApiService().unlockVideo(body)
}
