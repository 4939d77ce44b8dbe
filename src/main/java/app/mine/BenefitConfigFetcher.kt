/*
 * Fetches the account's google_bind fields and publishes a popup title and description to
 * MainMeViewModel's benefitLiveData. The loader's load is passed as a function reference to the
 * repository's execute. Any non-success response posts null, so observers can tell a failed fetch
 * from a result.
 */
package app.mine

import app.collection.ListHelper
import account.AccountInfoResponse
import app.main.CurrentUserHelper
import app.model.request.GoogleBindingResponse
import app.network.response.ApiSuccessResponse
import com.database.repository.model.body.GetAccountInfoRequest

class BenefitConfigFetcher(private val repository: MainMeViewModel) {
    suspend fun fetch() {
        val userRepository = repository.repository.value
        val benefitSource = userRepository.execute(BenefitConfigLoader(userRepository, GetAccountInfoRequest().apply {
            this.token = CurrentUserHelper.currentToken
            fields = ListHelper.listOf(arrayOf("google_bind"))
        })::load)
        if (benefitSource !is ApiSuccessResponse) repository.benefitLiveData.postValue(null)
        else {
            // Expects the response JSON to hold a google_bind object whose popup_title and
            // popup_des are strings; these become the two GoogleBindingResponse fields.
            val benefitBean = benefitSource.response as AccountInfoResponse
            val googleBindObj = benefitBean.get("google_bind").asJsonObject
            val popupTitle = googleBindObj.get("popup_title").asString
            val popupDesc = googleBindObj.get("popup_des").asString
            val googleBindingResponse = GoogleBindingResponse(popupTitle, popupDesc)
            repository.benefitLiveData.postValue(googleBindingResponse)
        }
    }
}
