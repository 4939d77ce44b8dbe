/*
 * Request body for stories that asks for five per page unless changed, with refresh off by
 * default.
 */
package com.database.repository.model.body

import com.google.gson.annotations.SerializedName

class StoriesRequest : BaseRequest() {

    @SerializedName("size")
    var size = 5

    @SerializedName("refresh")
    var refresh = false


}
