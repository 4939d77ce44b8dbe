/*
 * Gson-mapped parameters for profile requests; both fields default to an empty string.
 */
package app.webbridge

import bridgeparams.WebParams
import com.google.gson.annotations.SerializedName

class ProfileParams : WebParams() {
    @SerializedName("source")
    private val source = ""

    @SerializedName("id")
    val id = ""

}
