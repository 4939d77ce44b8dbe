package com.database.repository.im.data

import j8.c

/**
 * 团队富文本消息
 * */
data class TeamRichTextMessageParameter(
    @c("source")
    var source: String?,
    @c("title")
    var title: String?,
    @c("body")
    var body: String?,
    @c("image")
    var imageUrl: String?,
    @c("button_title")
    var btnTitle: String?,
    @c("jump_url")
    var jumpUrl: String?
)
