/*
 * Request body for profile edits, where first name, birthday and emotional all start null and are
 * set one by one.
 */
package com.database.repository.model.body

import com.google.gson.annotations.SerializedName

class SetMyInfoReq : BaseRequest() {
    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("birthday")
    var birthday: String? = null

    @SerializedName("emotional")
    var emotional: String? = null

}
