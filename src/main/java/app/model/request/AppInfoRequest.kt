/*
 * Builds a request body on BaseRequest whose fields Gson writes under the snake_case keys. Device
 * id, time zone and phone model are read once, when the object is constructed. pa_source and
 * pa_campaign stay empty strings unless their setters run before serialization.
 */
package app.model.request

import com.database.repository.model.body.BaseRequest
import com.google.gson.annotations.SerializedName
import util.AppLogHolder
import util.TimeUtils

class AppInfoRequest : BaseRequest() {

    @SerializedName("device_id")
    private var deviceId: String? = AppLogHolder.getDeviceId()

    @SerializedName("app_id")
    private var appId: Int? = Integer.parseInt("202")

    @SerializedName("app_version")
    private var appVersion: String = "1.2.8"

    @SerializedName("bundle_id")
    private var bundleId: String = "com.telvebex.android"

    @SerializedName("timezone")
    private var timezone: Int? = TimeUtils.getTimeZone()

    @SerializedName("phone_model_name")
    private var phoneModelName: String? = AppLogHolder.getPhoneModelName()

    /**
     * Starts as an empty string rather than null, so the field always has a value.
     */
    @SerializedName("pa_source")
    private var paSource: String = ""

    @SerializedName("pa_campaign")
    private var paCampaign: String = ""

    fun setPaSource(paSource: String) {
        this.paSource = paSource
    }

    fun setPaCampaign(paCampaign: String) {
        this.paCampaign = paCampaign
    }
}
