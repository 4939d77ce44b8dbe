/*
 * Loads the etp_top_girls field from the account-info endpoint and posts the parsed list to
 * top100Girls, replacing its value. A result that is not a success leaves top100Girls unchanged.
 */
package app.match.discovery

import com.database.repository.model.body.GetAccountInfoRequest
import com.database.repository.model.request.Top100Girl
import com.google.gson.Gson
import com.google.gson.JsonObject
import app.network.response.ApiSuccessResponse
import app.main.CurrentUserHelper

// Top100 榜单：从 etp_top_girls 读取并覆盖 top100Girls
suspend fun MainDiscoveryViewModel.fetchTop100Girls() {
    val request = GetAccountInfoRequest()
    request.token = CurrentUserHelper.currentToken
    request.fields = mutableListOf("etp_top_girls")
    val result = repository.executeHttp { repository.apiService.getAccountInfo(request) }
    if (result is ApiSuccessResponse<*>) {
        val response = result.response as JsonObject
        val list = ArrayList<Top100Girl>()
        val array = response.get("etp_top_girls").asJsonArray
        // Each array element is parsed into one Top100Girl with Gson, keeping the server's order.
        for (obj in array) {
            val girl = Gson().fromJson(obj, Top100Girl::class.java)
            list.add(girl)
        }
        top100Girls.postValue(list)
    }
}
