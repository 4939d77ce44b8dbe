package app.profile.unlock

import com.database.repository.model.body.UserExtraReq

/**
 * Returns a deferred call; the token is attached to the request only when it runs, not when this
 * is built.
 */
fun ProfileViewModel.requestUserExtra(request: UserExtraReq): suspend () -> Any? = {
    val repository = getRepo()
    repository.attachToken(request)
    repository.executeHttp(repository.getUserExtra(request))
}
