package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

/**
 * One filter group; current is the selected index in list, -1 for none.
 */
class WaterfallFiltersResponse(
    @SerializedName("title") val title: String? = null,
    @SerializedName("list") val list: MutableList<FilterBean> = ArrayList(),
    @SerializedName("current") var current: Int = -1
)
