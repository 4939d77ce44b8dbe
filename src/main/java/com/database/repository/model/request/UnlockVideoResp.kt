/*
 * A BaseResponse adding an integer money field.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

class UnlockVideoResp : BaseResponse(){
    /**
     * Defaults to 0, which Gson keeps when "money" is missing.
     */
    @SerializedName("money")
    var money = 0
}
