/*
 * Holds a type, title and desc from JSON, all nullable, so a payload missing any of these keys
 * still maps.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class Reward(
    @SerializedName("type")
    var type: Int?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("desc")
    var desc: String?
)
