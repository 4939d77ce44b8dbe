/*
 * Suspending callable that, when invoked, calls updateUserProfile on the repository's API service
 * with the stored body and returns the ApiResponse.
 */
package app.profile.unlock

import app.network.response.ApiResponse
import com.database.repository.model.body.SetMyInfoReq
import com.database.repository.model.request.SetMyInfoResp

/**
 * 更新用户资料（挂起 Lambda）
 */
internal class UpdateUserProfileSuspendLambda(
    private val repository: ProfileRepository,
    private val body: SetMyInfoReq
) : suspend () -> ApiResponse<SetMyInfoResp?> {
    override suspend fun invoke() = repository.getApiService().updateUserProfile(body)
}
