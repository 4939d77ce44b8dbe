/*
 * A BaseResponse carrying a nullable list of User objects and a more flag.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

class StoriesResp : BaseResponse(){

    @SerializedName("list")
    var data : List<User>? = null

    /**
     * Starts true, and Gson keeps that value when the JSON lacks "more".
     */
    @SerializedName("more")
    var more = true
}
