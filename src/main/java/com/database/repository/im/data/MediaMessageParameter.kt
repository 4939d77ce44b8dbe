package com.database.repository.im.data

import j8.c

/**
 * Mutable defaults: numbers start at 0, flags false, strings null.
 */
class MediaMessageParameter {

    @c("message_type")
    var messageType: Int = 0

    @c("height")
    var height: Int = 0

    @c("width")
    var width: Int = 0

    var thumbnail: String? = null

    @c("question")
    var question: String? = null

    @c("answer")
    var answer: String? = null

    @c("fullsize")
    var fullSize: String? = null

    @c("scale_img")
    var scaleImg: String? = null

    @c("audio_url")
    var audioUrl: String? = null

    @c("duration")
    var duration = 0

    @c("agency_series_id")
    var agentId: String? = null

    @c("video_url")
    var videoUrl: String? = null

    @c("media_id")
    var id: String? = null

    @c("is_click")
    var isClick: Boolean = false

    @c("route_index")
    var routeIndex: Int = 0

    var unlock: Boolean = false

}
