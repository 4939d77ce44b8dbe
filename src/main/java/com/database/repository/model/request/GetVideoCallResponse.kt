/*
 * Holds the server payload for an incoming video call: room and media key, calling user, accept
 * path, notification and conversation ids, plus send time.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

/**
 * uid has no SerializedName, so Gson matches it to the JSON key uid.
 */
data class GetVideoCallResponse(@SerializedName("room_id") var channelName: String,
                                @SerializedName("media_key") var channelKey: String,
                                @SerializedName("user") var user: User,
                                @SerializedName("accept_path") var acceptPath: String,
                                @SerializedName("notification_id") var notificationId: String,
                                @SerializedName("sent_time") var sendTime: Long = 0,
                                @SerializedName("conv_id") var convId: String, var uid :Long = 0)
