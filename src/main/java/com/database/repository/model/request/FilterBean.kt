/*
 * Pairs a filter key with the title shown for it, both mapped by Gson.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class FilterBean(
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String
)
