package app.profile.unlock

import com.database.repository.model.body.TalentStartV2Request

internal class TalentStartV2Coroutine(
    private val repository: ProfileRepository,
    private val request: TalentStartV2Request,
) : suspend () -> Any? {
    /**
     * Sends the request exactly as given; no token is set here.
     */
    override suspend fun invoke() =
        repository.apiService.talentStartV2(request)
}
