package app.profile.unlock

import com.database.repository.model.body.UserExtraReq

/**
 * Lazy call; each run of the returned lambda sends the request, and no token is attached here.
 */
fun ProfileRepository.getUserExtra(request: UserExtraReq): suspend () -> Any? = {
    getApiService().getUserExtra(request)
}
