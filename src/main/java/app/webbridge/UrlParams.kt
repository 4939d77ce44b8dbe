/*
 * Gson-mapped parameters carrying a target URL; both fields default to an empty string.
 */
package app.webbridge

import bridgeparams.WebParams
import com.google.gson.annotations.SerializedName

class UrlParams : WebParams() {
    @SerializedName("source")
    private val source = ""

    @SerializedName("url")
    val url = ""

}
