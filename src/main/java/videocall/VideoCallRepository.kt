/*
 * Central access point for video-call requests. The ApiService is taken from ApiProvider on first
 * use and then reused, and each call wrapper class reads it back through getApiService. Every
 * suspend method hands a request-bound coroutine to executeHttp from BaseRepository.
 */
package videocall

import app.telvebex.android.network.ApiService
import cb.BaseRepository
import com.database.repository.model.body.ContinuePrivateCallRequest
import com.database.repository.model.body.EndVideoCallRequest
import com.database.repository.model.body.StartVideoCallRequest
import com.database.repository.model.body.VideoChatRequest
import network.ApiProvider

class VideoCallRepository : BaseRepository() {
    /**
     * Kotlin lazy with the default synchronized mode, so concurrent first calls share one
     * instance.
     */
    private val apiService = lazy(ApiServiceProvider)

    fun getApiService(): ApiService = apiService.value

    /**
     * The first two methods wrap coroutine builders in a lambda, while the rest pass a coroutine
     * object directly.
     */
    suspend fun preStartVideoCall(request: VideoChatRequest) =
        executeHttp { videoChatPreStartCoroutine(request, this) }

    suspend fun startVideoCall(request: StartVideoCallRequest) =
        executeHttp { startVideoCallCoroutine(request, this) }

    suspend fun cancelStartVideo(request: StartVideoCallRequest) =
        executeHttp(CancelStartVideoCallCoroutine(request, this))

    suspend fun endVideoCall(request: EndVideoCallRequest) = executeHttp(EndVideoChatCoroutine(request, this))

    suspend fun continuePrivateCall(request: ContinuePrivateCallRequest) =
        executeHttp(ContinuePrivateCallCoroutine(request, this))

    object ApiServiceProvider : () -> ApiService {
        override fun invoke(): ApiService {
            return ApiProvider.service
        }
    }
}
