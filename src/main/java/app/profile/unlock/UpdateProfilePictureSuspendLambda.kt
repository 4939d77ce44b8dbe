package app.profile.unlock

import com.database.repository.model.body.UpdateProfilePictureReq

/**
 * 更新个人资料图片（挂起 Lambda）
 */
internal class UpdateProfilePictureSuspendLambda(
    private val repository: ProfileRepository,
    private val body: UpdateProfilePictureReq
) : suspend () -> Any? {
    /**
     * Sends the body unchanged and returns the API result untyped.
     */
    override suspend fun invoke(): Any? = ProfileRepository.getApiService(repository).updateProfilePicture(body)
}
