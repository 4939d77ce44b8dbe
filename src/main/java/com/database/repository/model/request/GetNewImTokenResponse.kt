/*
 * Carries the mbx uid and a new IM token from the server, alongside BaseResponse fields.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class GetNewImTokenResponse (
        @SerializedName("mbx_uid") var mbxUid : String,
        @SerializedName("tx_token") var txToken : String) : BaseResponse()
