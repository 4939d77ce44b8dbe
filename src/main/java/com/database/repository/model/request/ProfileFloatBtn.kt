/*
 * Three integer values keyed pc, conv and like, deserialized from JSON by Gson.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class ProfileFloatBtn(
    @SerializedName("pc") var pc: Int,
    @SerializedName("conv") var conv: Int,
    @SerializedName("like") var like: Int,
)
