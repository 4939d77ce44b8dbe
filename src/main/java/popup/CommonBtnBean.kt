package popup

import com.google.gson.annotations.SerializedName

data class CommonBtnBean(
    @SerializedName("text_key") val text: String = "",
    @SerializedName("link") val link: String = "",
    @SerializedName("is_link") val isLink: Int = 0, // 1: link is acted on
    @SerializedName("btn_type") val btnType: Int = 0 // 1 product, 2/3 deep link, 5 store page
)
