/*
 * Builds an account-info request with the current user's token, limited to the waterfall_filters
 * field, and sends it through the repository.
 */
package language

import app.telvebex.android.subassembly.language.LanguageFilterViewModel
import com.database.repository.model.body.GetAccountInfoRequest
import app.main.CurrentUserHelper

suspend fun LanguageFilterViewModel.requestFilterList() = run {
    val param = GetAccountInfoRequest()
    param.token = CurrentUserHelper.currentToken
    param.setFields(listOf("waterfall_filters"))
    repository.value.getAccountInfo(param)
}
