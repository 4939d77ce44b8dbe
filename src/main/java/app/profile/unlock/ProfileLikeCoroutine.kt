package app.profile.unlock

import com.database.repository.model.body.TargetUidReq

class ProfileLikeCoroutine(
    private val repository: ProfileRepository,
    private val request: TargetUidReq
) {
    /**
     * Unlike ProfileUnlikeCoroutine, no token is attached here, so the request must already carry
     * it.
     */
    suspend operator fun invoke() = repository.getApiService().profileLike(request)
}
