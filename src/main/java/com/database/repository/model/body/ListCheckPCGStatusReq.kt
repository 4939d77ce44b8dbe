/*
 * Body naming target user ids and the fields to check; both lists default to empty.
 */
package com.database.repository.model.body

import com.google.gson.annotations.SerializedName

data class ListCheckPCGStatusReq(

    @SerializedName("target_uids") var targetUIds: List<Long> = arrayListOf(),
    @SerializedName("fields") var fields: List<String> = arrayListOf()

) : BaseRequest()
