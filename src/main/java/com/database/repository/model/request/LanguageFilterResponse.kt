/*
 * Maps the JSON key and lang fields to a numeric key and a language string.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class LanguageFilterResponse(@SerializedName("key") val key : Int, @SerializedName("lang") val lang : String)
