package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

// 头像框
data class AvatarDecratorItem(
    @SerializedName("frame_url")
    val frameUrl: String,
)
