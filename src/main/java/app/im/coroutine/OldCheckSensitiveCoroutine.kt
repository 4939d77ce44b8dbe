/*
 * Sends a CheckSensitiveTextRequest to the API's oldCheckSensitive call;
 * OldCheckSensitiveCoroutine wraps it as a suspend function object holding that request.
 */
package app.im.coroutine

import app.network.response.ApiResponse
import com.database.repository.model.body.CheckSensitiveTextRequest
import com.database.repository.model.body.SensitiveResponse

suspend fun TIMMessager.oldCheckSensitive(cb: CheckSensitiveTextRequest) =
    apiService.oldCheckSensitive(cb)

class OldCheckSensitiveCoroutine(private val request: CheckSensitiveTextRequest) : suspend () -> ApiResponse<SensitiveResponse?> {
    override suspend fun invoke() = TIMMessager.oldCheckSensitive(request)
}
