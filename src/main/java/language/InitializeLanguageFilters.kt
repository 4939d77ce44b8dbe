/*
 * Fetches the language label filters and the Ramadan skin flag in one account-info request and
 * rebuilds the view model's filterList from the reply. If the response is not an
 * ApiSuccessResponse, nothing changes. A skin flag that differs from the stored preference is
 * saved and posted as a sticky event.
 */
package language

import app.network.response.ApiSuccessResponse
import app.telvebex.android.subassembly.language.LanguageFilterViewModel
import com.database.repository.model.request.LanguageFilterResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telvebex.android.R
import app.entry.AppHolder
import event.RamadanSkinEvent
import org.greenrobot.eventbus.EventBus
import util.AppPreferences

suspend fun LanguageFilterViewModel.initializeLanguageFilters() {
    val response = executeHttp {
        requestLanguageList()
    }
    if (response is ApiSuccessResponse<*>) {
        // The list is cleared and a localized "all" entry with id 0 is added first, so index 0
        // always means no language filter and the server's labels start at index 1.
        filterList.clear()
        val all = LanguageFilterResponse(0, AppHolder.mContext.getString(R.string.list_filter_all))
        filterList.add(all)
        // The cast and the nested get calls throw if the reply lacks this shape, which ends the
        // function after the list has been cleared.
        val accountInfoResponse = response.response as JsonObject
        val waterFallFiltersJson = accountInfoResponse.get("discover_language_label_filters").asJsonObject
        val elements = waterFallFiltersJson.get("language_label").asJsonArray
        elements.forEach { item ->
            val fitler = Gson().fromJson(item, LanguageFilterResponse::class.java)!!
            filterList.add(fitler)
        }
        val ramadanSkinJson = accountInfoResponse.get("use_ramadan_skin")
        // A missing field counts as 0, which turns the skin off.
        val useRamadanSkin = ramadanSkinJson?.asInt ?: 0
        // The event is posted only when the value changes; a sticky post lets subscribers that
        // register later still receive the latest value.
        if (useRamadanSkin != AppPreferences.getInstance().getInt("USE_RAMADAN_SKIN")) {
            AppPreferences.getInstance().putInt("USE_RAMADAN_SKIN", useRamadanSkin)
            val flag = useRamadanSkin == 1
            EventBus.getDefault().postSticky(RamadanSkinEvent(flag))
        }
    }
}
