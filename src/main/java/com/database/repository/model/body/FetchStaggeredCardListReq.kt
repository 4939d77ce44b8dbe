/*
 * Staggered card list query that defaults to 12 cards, new filters and the popular tab type.
 */
package com.database.repository.model.body

import com.google.gson.annotations.SerializedName

data class FetchStaggeredCardListReq(
    var number: Int = 12,
    var filters: CardFilterRequest = CardFilterRequest(),
    var refresh: String = "",
    @SerializedName("tab_type") var tabType: String = "popular"
) : BaseRequest()
