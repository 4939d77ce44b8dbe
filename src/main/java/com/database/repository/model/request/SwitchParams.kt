package com.database.repository.model.request

import com.google.gson.annotations.SerializedName
import i8.f_2

data class SwitchParams(
    @SerializedName("type")
    var type: Int,
    @SerializedName("conf_val")
    var confVal: f_2
){
    /**
     * True only when confVal's string form is exactly "1".
     */
    fun isSuccess():Boolean{
        return confVal.toString() == "1"
    }
}
