/*
 * A suspend function object that sends the stored target-uid request straight to the API service's
 * profileLike and returns its ApiResponse. It neither attaches a token nor goes through
 * executeHttp.
 */
package app.profile.unlock

import app.network.response.ApiResponse
import com.database.repository.model.body.TargetUidReq
import com.database.repository.model.request.BaseResponse

class ProfileLikeCoroutine(
    private val repository: ProfileRepository,
    private val request: TargetUidReq
) : suspend () -> ApiResponse<BaseResponse?> {
    override suspend fun invoke() = repository.getApiService().profileLike(request)
}
