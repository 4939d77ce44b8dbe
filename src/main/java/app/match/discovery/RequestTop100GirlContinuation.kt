package app.match.discovery

import com.database.repository.model.body.GetAccountInfoRequest
import com.database.repository.model.request.Top100Girl
import com.google.gson.Gson
import app.network.response.ApiSuccessResponse
import app.main.CurrentUserHelper

// Top100 榜单：从 etp_top_girls 读取并覆盖 top100Girls
private suspend fun MainDiscoveryViewModel.requestTop100Girl() {
    val request = GetAccountInfoRequest()
    request.token = CurrentUserHelper.currentToken
    request.fields = mutableListOf("etp_top_girls")
    val result = getRepository().executeHttp(GetAccountInfoCoroutine(request, getRepository()))
    if (result is ApiSuccessResponse) {
        // The response is cast straight to this type, so any other response type throws here.
        val response = result.response as i8.h_2
        val list = ArrayList<Top100Girl>()
        val array = response.u("etp_top_girls").j()
        for (obj in array) {
            val girl = Gson().fromJson(obj, Top100Girl::class.java)
            list.add(girl)
        }
        // The whole list replaces the previous one, and an empty array posts an empty list. A
        // failed request posts nothing, so the old list stays.
        top100Girls.postValue(list)
    }
}
