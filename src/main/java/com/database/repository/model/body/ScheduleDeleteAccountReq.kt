/*
 * Request body carrying an optional deletion reason, sent under the key reason.
 */
package com.database.repository.model.body

import com.google.gson.annotations.SerializedName

data class ScheduleDeleteAccountReq(
    @SerializedName("reason")
    private val reason: String?,
) : BaseRequest()
