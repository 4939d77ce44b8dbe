/*
 * Gson model of a picture: optional image url and optional tap link.
 */
package popup

import com.google.gson.annotations.SerializedName

data class PicBean(
    @SerializedName("url") val url: String? = null,
    @SerializedName("link") val link: String? = null
)
