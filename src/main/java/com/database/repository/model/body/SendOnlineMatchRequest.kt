/*
 * Request body for online matching. The match options are nested as a SetOnlineOption object under
 * match_options, and the super match token and cost type stay null unless set.
 */
package com.database.repository.model.body

import com.google.gson.annotations.SerializedName

data class SendOnlineMatchRequest(
    @SerializedName("app_version")
    var appVersion: String?,
    @SerializedName("match_options")
    var mSetOnlineOption: SetOnlineOption?,
    @SerializedName("super_match_token")
    var superMatchToken: String? = null,
    @SerializedName("cost_type")
    var costType: Int? = null
) : BaseRequest()
