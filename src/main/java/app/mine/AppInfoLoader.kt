/*
 * Requests app info from the API. The request's language is the device's default locale as a BCP
 * 47 tag, for example "en-US", and the response is returned unchanged.
 */
package app.mine

import app.model.request.AppInfoRequest
import app.network.response.ApiResponse
import com.database.repository.model.request.GetAppInfoResp
import java.util.Locale

class AppInfoLoader(private val repository: MineUserRepository) {
    suspend fun load(): ApiResponse<GetAppInfoResp?> {
        val request = AppInfoRequest()
        request.language = Locale.getDefault().toLanguageTag()
        return repository.apiService.getAppInfo(request)
    }
}
