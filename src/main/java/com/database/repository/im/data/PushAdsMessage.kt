package com.database.repository.im.data

import j8.c

/**
 * The JSON key reward_points is stored in exp, not in points.
 */
data class PushAdsMessage(
    @c("reward_points")
    var exp: Double = 0.0,
    @c("residue_num")
    var residueNum: Int = 0,
    @c("points")
    var points: Double = 0.0
)
