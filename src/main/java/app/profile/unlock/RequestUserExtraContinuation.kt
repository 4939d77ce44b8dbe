/*
 * Builds a deferred user-extra request. When run, it attaches the token to the request object,
 * then executes the repository's wrapped API call through executeHttp and returns its ApiResponse.
 */
package app.profile.unlock

import app.network.response.ApiResponse
import com.database.repository.model.body.UserExtraReq
import com.database.repository.model.request.UserExtraResp

fun ProfileViewModel.requestUserExtra(request: UserExtraReq): suspend () -> ApiResponse<UserExtraResp?> = {
    val repository = repo
    repository.attachToken(request)
    repository.executeHttp(repository.getUserExtra(request))
}
