/*
 * Suspend call that sends a SubmitAnswerRequest through the repository's API service and returns
 * its result untyped.
 */
package app.profile.unlock

import com.database.repository.model.body.SubmitAnswerRequest

internal class SubmitAnswerCoroutine(
    private val repository: ProfileRepository,
    private val request: SubmitAnswerRequest,
) : suspend () -> Any? {
    override suspend fun invoke() =
        repository.getApiService().submitAnswer(request)
}
