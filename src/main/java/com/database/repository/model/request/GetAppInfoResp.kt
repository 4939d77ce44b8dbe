/*
 * Holds server switch parameters keyed by name; get returns null for any key the server did not
 * send.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class GetAppInfoResp(
    @SerializedName("control")
    var control: HashMap<String, SwitchParams> = HashMap()
) {

    fun get(key:String) : SwitchParams? {
        return control[key]
    }
}
