/*
 * Scene and target user body; both fields are private and set at construction.
 */
package com.database.repository.model.body

import com.google.gson.annotations.SerializedName

class PaidRetentionActionReq(
    @SerializedName("scene")
    private var scene: Int,
    @SerializedName("target_uid")
    private var targetUid: Long
) : BaseRequest()
