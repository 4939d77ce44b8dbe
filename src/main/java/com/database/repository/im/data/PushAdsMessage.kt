/*
 * Gson-mapped payload whose JSON keys reward_points, residue_num and points fill exp, residueNum
 * and points.
 */
package com.database.repository.im.data

import com.google.gson.annotations.SerializedName

data class PushAdsMessage(
    @SerializedName("reward_points")
    var exp: Double = 0.0,
    @SerializedName("residue_num")
    var residueNum: Int = 0,
    @SerializedName("points")
    var points: Double = 0.0
)
