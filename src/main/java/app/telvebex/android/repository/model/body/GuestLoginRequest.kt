/*
 * Holds the body of a guest login request, which Gson serializes with each field under its
 * SerializedName key. All fields except deepLinkSource are filled at construction from the device,
 * language and time-zone helpers or from fixed strings. deepLinkSource is the only public, mutable
 * field and stays null until a caller sets it.
 */
package app.telvebex.android.repository.model.body

import com.google.gson.annotations.SerializedName
import util.AppLogHolder
import util.TimeUtils

class GuestLoginRequest {
    @SerializedName("device_id")
    private val deviceId = AppLogHolder.getDeviceId()

    @SerializedName("language")
    private val language: String = AppLogHolder.getLanguage()

    @SerializedName("phone_model_name")
    private val phoneModelName = AppLogHolder.getPhoneModelName()

    @SerializedName("app_version")
    private val appVersion = "1.2.8"

    @SerializedName("source")
    var deepLinkSource: String? = null

    @SerializedName("timezone")
    private var timezone = TimeUtils.getTimeZone()

    @SerializedName("bundle_id")
    private val bundleId = "com.telvebex.android"

    /**
     * Prints all seven fields, including the null source when it is unset.
     */
    override fun toString(): String {
        return "GuestLoginRequest(deviceId=$deviceId, language=$language, phoneModelName=$phoneModelName, appVersion=$appVersion, deepLinkSource=$deepLinkSource, timezone=$timezone, bundleId='$bundleId')"
    }
}
