/*
 * Suspending callable that, when invoked, calls updateProfilePicture on the repository's API
 * service with the stored body and returns its ApiResponse with a nullable payload.
 */
package app.profile.unlock

import app.network.response.ApiResponse
import com.database.repository.model.body.UpdateProfilePictureReq
import com.database.repository.model.request.UpdateProfilePictureResp

/**
 * 更新个人资料图片（挂起 Lambda）
 */
internal class UpdateProfilePictureSuspendLambda(
    private val repository: ProfileRepository,
    private val body: UpdateProfilePictureReq
) : suspend () -> ApiResponse<UpdateProfilePictureResp?> {
    override suspend fun invoke() = repository.getApiService().updateProfilePicture(body)
}
