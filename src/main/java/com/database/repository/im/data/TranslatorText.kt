/*
 * Gson-mapped translation result whose capitalised Text key fills text.
 */
package com.database.repository.im.data

import com.google.gson.annotations.SerializedName

data class TranslatorText(
    @SerializedName("Text")
    var text: String,
)
