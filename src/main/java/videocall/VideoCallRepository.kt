package videocall

import app.telvebex.android.network.ApiService
import cb.BaseRepository
import network.ApiProvider

class VideoCallRepository : BaseRepository() {
    /**
     * The service is fetched from ApiProvider on the first getApiService call and reused
     * afterwards.
     */
    private val apiService = lazy(ApiServiceProvider)

    fun getApiService(): ApiService = apiService.value

    object ApiServiceProvider : () -> ApiService {
        override fun invoke(): ApiService {
            return ApiProvider.getService()
        }
    }
}
