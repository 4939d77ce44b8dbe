/*
 * Invoking it fetches profile pictures by passing the stored request directly to the API service.
 */
package app.profile.unlock

import com.database.repository.model.body.GetMultiPicturesRequest

class ProfilePicturesCoroutine(
    private val repository: ProfileRepository,
    private val request: GetMultiPicturesRequest
) {
    suspend operator fun invoke() = repository.getApiService().getProfilePicturesRequest(request)
}
