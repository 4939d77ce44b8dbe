/*
 * Holds a category name and its text items from JSON, plus an unannotated lastSendIndex that
 * starts at -1, below any valid index into items.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class QuickReplyMsg(
    @SerializedName("category")
    var category: String,
    @SerializedName("items")
    var items: List<String>,
    var lastSendIndex: Int = -1
)
