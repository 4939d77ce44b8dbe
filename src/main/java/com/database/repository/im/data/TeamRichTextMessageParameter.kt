package com.database.repository.im.data

import com.google.gson.annotations.SerializedName

/**
 * 团队富文本消息
 * */
data class TeamRichTextMessageParameter(
    @SerializedName("source")
    var source: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("body")
    var body: String?,
    @SerializedName("image")
    var imageUrl: String?,
    @SerializedName("button_title")
    var btnTitle: String?,
    @SerializedName("jump_url")
    var jumpUrl: String?
)
