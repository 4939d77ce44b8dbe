/*
 * A typed config entry whose raw JSON value is kept as a JsonElement.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonElement

data class SwitchParams(
    @SerializedName("type")
    var type: Int,
    @SerializedName("conf_val")
    var confVal: JsonElement
){
    /**
     * True only when the element prints exactly as 1: the number 1 gives "1", but the string "1"
     * prints with its quotes and 1.0 prints as "1.0".
     */
    val isSuccess: Boolean
        get() = confVal.toString() == "1"
}
