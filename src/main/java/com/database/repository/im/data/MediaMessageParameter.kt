/*
 * Gson model for media message parameters: sizes, image, audio and video links, duration, question
 * and answer, and flags.
 */
package com.database.repository.im.data

import com.google.gson.annotations.SerializedName

class MediaMessageParameter {

    @SerializedName("message_type")
    var messageType: Int = 0

    @SerializedName("height")
    var height: Int = 0

    @SerializedName("width")
    var width: Int = 0

    /**
     * With no annotation, Gson reads and writes this under the key thumbnail.
     */
    var thumbnail: String? = null

    @SerializedName("question")
    var question: String? = null

    @SerializedName("answer")
    var answer: String? = null

    @SerializedName("fullsize")
    var fullSize: String? = null

    @SerializedName("scale_img")
    var scaleImg: String? = null

    @SerializedName("audio_url")
    var audioUrl: String? = null

    @SerializedName("duration")
    var duration = 0

    /**
     * The JSON key agency_series_id maps here despite the shorter property name.
     */
    @SerializedName("agency_series_id")
    var agentId: String? = null

    @SerializedName("video_url")
    var videoUrl: String? = null

    @SerializedName("media_id")
    var id: String? = null

    @SerializedName("is_click")
    var isClick: Boolean = false

    @SerializedName("route_index")
    var routeIndex: Int = 0

    /**
     * Also mapped under its own name, unlock, and stays false unless the JSON sets it.
     */
    var unlock: Boolean = false

}
