/*
 * Request body asking for extra fields, named by UserExtraType, for several target uids in one
 * call.
 */
package com.database.repository.model.body

import com.google.gson.annotations.SerializedName

class UserExtraReq(
    token: String?,
    @SerializedName("target_uids")
    val ids:LongArray ,
    @SerializedName("fields")
    val extraTypes: Array<UserExtraType>
) : BaseRequest(token)
