/*
 * Request body with an explicit token, an optional action and a target uid sent as a string.
 */
package com.database.repository.model.body

import com.google.gson.annotations.SerializedName

class TalentStartV2Request(
    token: String,
    @SerializedName("action")
    var action: String? =null,
    @SerializedName("target_uid")
    var targetUid: String? =null
) : BaseRequest(token)
