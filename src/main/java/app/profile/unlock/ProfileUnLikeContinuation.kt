/*
 * Wraps the API service's profile-unlike call for the given target in a suspend lambda that the
 * caller runs later.
 */
package app.profile.unlock

import com.database.repository.model.body.TargetUidReq

fun ProfileRepository.profileUnLike(request: TargetUidReq): suspend () -> Any? = {
    getApiService().profileUnlike(request)
}
