/*
 * Request body naming one target uid as a Long, with an optional source; both fields are private
 * and read only through serialization.
 */
package com.database.repository.model.body

import com.google.gson.annotations.SerializedName

class TargetUidReq(
    token: String?,
    @SerializedName("target_uid")
    private val targetUid: Long?,
    @SerializedName("source")
    private val source: String? = null
) : BaseRequest(token)
