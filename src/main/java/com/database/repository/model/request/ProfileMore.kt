/*
 * One profile detail row: a field name, an icon and a value, all strings from JSON.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class ProfileMore(
    @SerializedName("field") val field: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("value") val value: String,
)
