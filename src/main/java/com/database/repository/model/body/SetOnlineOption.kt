/*
 * Match options nested inside SendOnlineMatchRequest: a nullable gender and a required integer
 * business scene.
 */
package com.database.repository.model.body

import com.google.gson.annotations.SerializedName

data class SetOnlineOption(
    @SerializedName("gender")
    var gender: String?,
    @SerializedName("business_scene")
    var businessScene: Int
)
