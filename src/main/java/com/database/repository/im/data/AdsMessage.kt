/*
 * Gson payload with one numeric exp field, defaulting to zero when absent.
 */
package com.database.repository.im.data

import com.google.gson.annotations.SerializedName

data class AdsMessage(

    @SerializedName("exp") var exp: Double = 0.0,

)
