/*
 * Asks the account-info endpoint, with the current token, for only the two fields that
 * initializeLanguageFilters reads from the reply.
 */
package language

import app.telvebex.android.subassembly.language.LanguageFilterViewModel
import com.database.repository.model.body.GetAccountInfoRequest
import app.main.CurrentUserHelper

suspend fun LanguageFilterViewModel.requestLanguageList() = run {
    val param = GetAccountInfoRequest()
    param.token = CurrentUserHelper.currentToken
    param.fields = listOf("discover_language_label_filters", "use_ramadan_skin")
    repository.value.getAccountInfo(param)
}
