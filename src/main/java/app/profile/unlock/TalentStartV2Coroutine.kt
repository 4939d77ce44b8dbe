/*
 * Suspend call that sends a TalentStartV2Request through the repository's API service and returns
 * the typed ApiResponse wrapping a BaseResponse.
 */
package app.profile.unlock

import app.network.response.ApiResponse
import com.database.repository.model.body.TalentStartV2Request
import com.database.repository.model.request.BaseResponse

internal class TalentStartV2Coroutine(
    private val repository: ProfileRepository,
    private val request: TalentStartV2Request,
) : suspend () -> ApiResponse<BaseResponse> {
    override suspend fun invoke() =
        repository.getApiService().talentStartV2(request)
}
