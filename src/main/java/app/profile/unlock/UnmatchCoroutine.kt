/*
 * Unmatches the request's target user through the repository's API service.
 */
package app.profile.unlock

import com.database.repository.model.body.TargetUidReq

suspend inline fun unmatch(
    repository: ProfileRepository,
    request: TargetUidReq
) = repository.getApiService().unmatch(request)
