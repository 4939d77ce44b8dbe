package app.mine

import app.model.request.AppInfoRequest
import java.util.Locale

class AppInfoLoader(private val repository: MineUserRepository) {
    suspend fun load(): Any? {
        val request = AppInfoRequest()
        request.language = Locale.getDefault().toLanguageTag()
        return repository.apiService.getAppInfo(request)
    }
}
