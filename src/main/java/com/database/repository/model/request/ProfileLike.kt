/*
 * Liked flag with a total count, mapped from JSON by Gson.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class ProfileLike(
  @SerializedName("like") var liked: Boolean = false,
  @SerializedName("totals") var totals: Int,
)
