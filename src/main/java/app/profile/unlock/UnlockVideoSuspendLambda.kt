package app.profile.unlock

import com.database.repository.model.body.UnlockVideoReq

/**
 * 解锁视频
 */
internal class UnlockVideoSuspendLambda(
    private val repository: ProfileRepository,
    private val body: UnlockVideoReq
) : suspend () -> Any? {
    /**
     * Returns the raw API result untyped, so callers cast it themselves.
     */
    override suspend fun invoke(): Any? = ProfileRepository.getApiService(repository).unlockVideo(body)
}
