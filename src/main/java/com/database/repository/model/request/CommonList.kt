/*
 * Generic wrapper for any response whose payload is a JSON "list" array.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class CommonList<T>(
    @SerializedName("list")
    var list: List<T>
)
