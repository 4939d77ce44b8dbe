/*
 * Paging body where page defaults to 0 and pageSize to 20.
 */
package com.database.repository.model.body

import com.google.gson.annotations.SerializedName

data class CommListByPageReq(
    @SerializedName("page") var page: Int = 0,
    @SerializedName("pageSize") var pageSize: Int = 20
) : BaseRequest()
