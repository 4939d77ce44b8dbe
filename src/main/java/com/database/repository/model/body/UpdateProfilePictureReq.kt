/*
 * Request body whose pictures key holds a list of entries, each with a fullsize value and a pic
 * token.
 */
package com.database.repository.model.body

import com.google.gson.annotations.SerializedName

class UpdateProfilePictureReq : BaseRequest() {

    @SerializedName("pictures")
    private var mUpdateProfilePictures: List<UpdateProfilePicture>? = null

    class UpdateProfilePicture {
        @SerializedName(value = "fullsize")
        var fullsize: String? = null

        @SerializedName("pic_token")
        var picToken: String? = null
    }

    /**
     * The only way to fill the private list; if this is never called, the pictures list stays
     * null.
     */
    fun setUpdateProfilePictures(updateProfilePictures: List<UpdateProfilePicture>) {
        mUpdateProfilePictures = updateProfilePictures
    }
}
