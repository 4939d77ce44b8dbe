/*
 * Holds a chat bubble's background image URL and its text color string.
 */
package com.database.repository.model.request

import android.graphics.Color
import android.util.Log
import com.google.gson.annotations.SerializedName

// 聊天文本
data class ChatDecratorItem(
    @SerializedName("msg_bg_url")
    val msgBackground: String,
    @SerializedName("msg_text_color")
    val textColor: String,
) {
    /**
     * Color.parseColor accepts forms such as "#RRGGBB". Any parse failure is logged and falls back
     * to Color.WHITE, so callers always get a color.
     */
    fun getTextColorInt() = try {
        Color.parseColor(textColor)
    } catch (e: Exception) {
        Log.e("ChatDecratorItem", "ChatDecratorItem getTextColor error", e)
        Color.WHITE
    }
}
