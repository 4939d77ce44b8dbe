/*
 * Holds a user profile that Gson maps from JSON, with each server key bound to a mutable property.
 * Every property has a default, so a key missing from the JSON keeps its default value. A few
 * computed members sit on top of the raw fields. They pick which avatar URL to show, give the
 * account with uid 1 a fixed display name, and tell whether the user's translator language differs
 * from the app's current language.
 */
package com.database.repository.model.request

import util.AppLogHolder
import com.google.gson.annotations.SerializedName

/**
 * Kotlin generates a no-argument constructor when every primary-constructor parameter has a
 * default, so Gson can build this class without the JSON. The uid property is filled from either
 * the "id" or the "uid" key.
 */
open class BaseUser(
    @SerializedName("age")
    var age: Int = 0,
    @SerializedName("age_banned")
    var ageBanStatus: Int = 0,
    @SerializedName("app_id")
    var appId: Int = 0,
    @SerializedName("app_name")
    var appName: String? = null,
    @SerializedName("app_version")
    var appVersion: String? = null,
    @SerializedName("age_appeal_status")
    var appealStatus: Int = 0,
    @SerializedName("ban_status")
    var banStatus: Int = 0,
    @SerializedName("banned")
    var banned: Int = 0,
    @SerializedName("birthday")
    var birthday: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("nation")
    var country: String? = null,
    @SerializedName("created_timestamp")
    var createTimeStamp: Long = 0,
    @SerializedName("delete_at")
    var deleteAt: Long = 0,
    @SerializedName("manage_app_id")
    var dwhId: Int = 0,
    @SerializedName("email")
    var email: String? = null,

    @SerializedName(value = "id", alternate = ["uid"])
    var uid: Long = 0,
    @SerializedName("first_name")
    private var rawFirstName: String? = null,
    @SerializedName("mbx_uid")
    var mbxUid: String = "",
    @SerializedName("icon")
    var avatar: String = "",
    @SerializedName("icon_mini")
    var miniAvatar: String? = null,
    @SerializedName("translator_language")
    var translatorLanguage: String? = "",
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("has_paid")
    var hasPaid: Boolean = false,
    @SerializedName("im_token")
    var imToken: String? = null,
    @SerializedName("im_uid")
    var imUid: String? = null,
    @SerializedName("introduction")
    var introduction: String? = null,
    @SerializedName("is_talent")
    var isPcGirl: Boolean = false,
    @SerializedName("job")
    var job: String? = null,
    @SerializedName("login_channel")
    var loginChannel: Int = 0,
    @SerializedName("money")
    var money: Int = 0,
    @SerializedName("nation_code")
    var nationCode: String? = null,
    @SerializedName("tel")
    var phoneNum: String? = null,

    @SerializedName("region")
    var region: String? = null,
    @SerializedName("online_status")
    var onlineStatus: Int = 0,

    @SerializedName("emotional")
    var emotional: String = "0",
    @SerializedName("picture_list")
    var pictureList: MutableList<UserPicture> = mutableListOf(),

    @SerializedName("pc_girl_state")
    var pcGirlState: String? = null,
    @SerializedName("pc_girl_coins")
    var pcGirlCoins: Int = 0,
    @SerializedName("private_call_fee")
    var privateCallFee: Int = 0,
) {
    // Only a null miniAvatar falls back to avatar, so an empty miniAvatar string is returned
    // unchanged.
    val avaiableAvatar: String
        get() = miniAvatar ?: avatar

    // The app team account (uid 1) always shows a fixed name
    var firstName: String?
        get() = if (uid == 1L) "Demo App Team" else rawFirstName
        set(value) {
            // The setter always stores the raw value, even for uid 1, so the getter keeps showing
            // the fixed name while the stored name stays available internally.
            rawFirstName = value
        }

    // This is open so subclasses can override it, but the firstName getter checks uid 1 directly,
    // so an override does not change the displayed name.
    open fun isAppTeam(): Boolean {
        return uid == 1L
    }

    // The output reads through the firstName getter, so uid 1 prints the fixed name. It does not
    // include appId, email, phoneNum, translatorLanguage, mbxUid, emotional or privateCallFee.
    override fun toString(): String {
        return "BaseUser(uid=$uid, gender=$gender, banned=$banned, banStatus=$banStatus, firstName=$firstName, birthday=$birthday, avatar='$avatar', miniAvatar=$miniAvatar, city=$city, country=$country, nationCode=$nationCode, money=$money, loginChannel=$loginChannel, age=$age, createTimeStamp=$createTimeStamp, introduction=$introduction, job=$job, deleteAt=$deleteAt, region=$region, imUid=$imUid, imToken=$imToken, isPcGirl=$isPcGirl, pcGirlState=$pcGirlState, pcGirlCoins=$pcGirlCoins, hasPaid=$hasPaid, ageBanStatus=$ageBanStatus, appealStatus=$appealStatus, onlineStatus=$onlineStatus, pictureList=$pictureList)"
    }

    // This is a case-sensitive string comparison. For example, "en" against "en" gives false,
    // while a null or empty translatorLanguage gives true whenever the current language is a
    // non-empty string.
    fun needTranslator(): Boolean {
        return translatorLanguage != AppLogHolder.getLanguage()
    }
}
