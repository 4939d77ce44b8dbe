package language

import app.telvebex.android.subassembly.language.LanguageFilterHelper
import com.database.repository.model.body.GetAccountInfoRequest
import app.main.CurrentUserHelper

/**
 * Both fields come back in one response, and initializeLanguageFilters reads both from it.
 */
suspend fun LanguageFilterHelper.requestLanguageList(): Any? {
    val param = GetAccountInfoRequest()
    param.token = CurrentUserHelper.getCurrentToken()
    param.fields = listOf("discover_language_label_filters", "use_ramadan_skin")
    return repository.value.getAccountInfo(param)
}
