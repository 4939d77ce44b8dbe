/*
 * Runs one ads-config request through the helper. On success it copies the nested times value and
 * images array into the helper. On any other result it logs an error and keeps the previous
 * values.
 */
package app.match.discovery

import app.network.response.ApiSuccessResponse
import app.network.response.ApiResponse
import com.google.gson.JsonObject

class FreeMatchInitializer(private val helper: FreeMatchHelper) {

    suspend fun initialize() {
        when (val result = helper.executeHttp(AdsConfigRequestCoroutine(helper, null) as suspend () -> ApiResponse<JsonObject>)) {
            is ApiSuccessResponse<*> -> {
                val accountInfo = result.response as JsonObject
                // Expects an object under this key, with a numeric times entry and an array of
                // strings under images; any other shape throws out of initialize.
                val rvc = accountInfo["rvc_guide_momento"].asJsonObject
                helper.times = rvc["times"].asInt
                // Clearing first replaces the list rather than appending to the previous load.
                helper.images.clear()
                val imagesJsonArray = rvc["images"].asJsonArray
                for (i in imagesJsonArray) {
                    helper.images.add(i.asString)
                }
            }
            else -> {
                helper.logger.error("getAccountInfo error")
            }
        }
    }
}
