/*
 * Gson-mapped payload describing a match: the room and media key, the participants, timing, match
 * credentials and the matched peer's version, user type and OS. Every property is mutable and has
 * a default, and the class has a no-arg constructor, so keys missing from the JSON keep those
 * defaults.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

class MatchMessage {
    @SerializedName("room_id")
    var channelName: String = ""

    @SerializedName("media_key")
    var channelKey: String = ""

    @SerializedName("group_count")
    var groupCount: Int = 0

    @SerializedName("users")
    var user: List<MatchUser>? = null

    @SerializedName("time")
    var time: Long = 0L

    @SerializedName("match_key")
    var matchKey: String? = null

    @SerializedName("match_token")
    var matchToken: String? = null

    @SerializedName("match_with_version")
    var matchWithVersion: String? = null

    /**
     * Defaults to -1, which isMomento treats as not a momento match.
     */
    @SerializedName("match_with_user_type")
    var matchWithUserType: Int = -1

    @SerializedName("match_with_os")
    var matchWithOs: String? = null

    @SerializedName("momento_tag")
    var momentoTag: String? = null

    @SerializedName("momento_plan")
    var momentoPlan: String? = null

    @SerializedName("is_rvc_guide_momento")
    var isRvcGuideMomento: Boolean = false

    @SerializedName("shoot_seconds")
    var roomScreenshotSecond: List<Int>? = null

    // User types 3 and 4 are momento matches
    fun isMomento(): Boolean{
        return matchWithUserType == 3 || matchWithUserType ==4
    }
}
