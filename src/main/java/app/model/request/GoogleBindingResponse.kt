/*
 * Holds a popup title and description that Gson fills from JSON.
 */
package app.model.request

import com.google.gson.annotations.SerializedName

data class GoogleBindingResponse(
    @SerializedName("popup_title") val popupTitle: String,
    @SerializedName("popup_des") val popupDes: String
)
