/*
 * Wraps the API service's user-extra call for the given request in a suspend lambda, so nothing is
 * sent until the caller invokes it.
 */
package app.profile.unlock

import app.network.response.ApiResponse
import com.database.repository.model.body.UserExtraReq
import com.database.repository.model.request.UserExtraResp

fun ProfileRepository.getUserExtra(request: UserExtraReq): suspend () -> ApiResponse<UserExtraResp?> = {
    getApiService().getUserExtra(request)
}
