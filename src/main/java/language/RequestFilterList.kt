package language

import app.telvebex.android.subassembly.language.LanguageFilterHelper
import com.database.repository.model.body.GetAccountInfoRequest
import app.main.CurrentUserHelper

/**
 * Asks for only the waterfall_filters field, using the current user's token.
 */
suspend fun LanguageFilterHelper.requestFilterList(): Any? {
    val param = GetAccountInfoRequest()
    param.token = CurrentUserHelper.getCurrentToken()
    param.setFields(listOf("waterfall_filters"))
    return repository.value.getAccountInfo(param)
}
