package app.profile.unlock

import com.database.repository.model.body.SetMyInfoReq

/**
 * 更新用户资料（挂起 Lambda）
 */
internal class UpdateUserProfileSuspendLambda(
    private val repository: ProfileRepository,
    private val body: SetMyInfoReq
) : suspend () -> Any? {
    /**
     * Sends the body unchanged and returns the API result untyped.
     */
    override suspend fun invoke(): Any? = ProfileRepository.getApiService(repository).updateUserProfile(body)
}
