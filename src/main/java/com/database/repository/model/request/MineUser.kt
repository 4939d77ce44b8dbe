/*
 * Represents the signed-in user's own record, an ObjectBox entity that extends BaseUser and is
 * filled from JSON by Gson. Beyond the inherited profile, it keeps a token, review and guest
 * flags, a score and a sign-in channel. Helpers map gender and ban codes to event labels, test the
 * account's age against one day, and flatten profile fields into a string map.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

import io.objectbox.annotation.Entity

@Entity
class MineUser : BaseUser() {
    @SerializedName("token")
    var token: String? = null
        /**
         * Only this class can assign the token from Kotlin, while Gson still sets the field
         * reflectively during deserialization.
         */
        private set

    @SerializedName("in_review")
    var inReview: Boolean = false

    @SerializedName("score")
    var adsScore: Int = 0

    @SerializedName("package_channel")
    var signInChannel: String = ""

    @SerializedName("is_guest")
    var isGuest: Boolean = false

    fun getEventUserGender(): String {
        return when (gender) {
            "M" -> "male"
            "F" -> "female"
            else -> "unknown"
        }
    }

    fun getEventUserBanned(): String {
        return when (banned) {
            1 -> "ban_ever"
            2 -> "ban_temp"
            else -> "normal"
        }
    }

    // Creation timestamp is in seconds; true while less than one whole day has passed
    fun isLessOneDayCreate() =
        (System.currentTimeMillis() - createTimeStamp.toLong() * 1000) / 86400000L < 1L

    fun getWebBaseUserInfo(): HashMap<String, String> {
        val userInfo: HashMap<String, String> = HashMap()
        // Nullable values go through Kotlin's toString, so a missing token or avatar appears as
        // the text "null" rather than as an absent key.
        userInfo["token"] = this.token.toString()
        userInfo["money"] = this.money.toString()
        userInfo["icon"] = this.avatar.toString()
        userInfo["icon_mini"] = this.miniAvatar.toString()
        userInfo["gender"] = this.gender.toString()
        userInfo["first_name"] = this.firstName.toString()
        userInfo["birthday"] = this.birthday.toString()
        userInfo["city"] = this.city.toString()
        userInfo["nation"] = this.country.toString()
        userInfo["login_channel"] = this.loginChannel.toString()
        userInfo["email"] = this.email.toString()
        userInfo["tel"] = this.phoneNum.toString()
        userInfo["region"] = this.region.toString()
        userInfo["is_reviewer_status"] = this.inReview.toString()
        return userInfo
    }
}
