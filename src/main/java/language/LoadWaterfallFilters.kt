/*
 * Requests the waterfall filters and turns each element of the waterfall_filters array into a
 * WaterfallFiltersResponse. The finished list is published through filtersLiveData. A failed
 * response publishes nothing, and a malformed reply throws before anything is posted.
 */
package language

import app.network.response.ApiSuccessResponse
import app.telvebex.android.subassembly.language.LanguageFilterViewModel
import com.database.repository.model.request.WaterfallFiltersResponse
import com.google.gson.Gson
import com.google.gson.JsonObject

suspend fun LanguageFilterViewModel.loadWaterfallFilters() {
    val response = executeHttp {
        requestFilterList()
    }
    if (response is ApiSuccessResponse<*>) {
        val filters = ArrayList<WaterfallFiltersResponse>()
        val accountInfoResponse = response.response as JsonObject
        val waterFallFiltersJson = accountInfoResponse.get("waterfall_filters").asJsonArray
        waterFallFiltersJson.forEach { item ->
            val fitler = Gson().fromJson(item, WaterfallFiltersResponse::class.java)!!
            filters.add(fitler)
        }
        // postValue hands the list to the main thread, so this can run from a background
        // coroutine.
        filtersLiveData.postValue(filters)
    }
}
