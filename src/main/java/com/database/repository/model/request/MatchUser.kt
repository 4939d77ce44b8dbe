/*
 * Gson-mapped profile of a matched user, holding identity, app, media and fee fields, with three
 * helpers that read them. getUserFirstPic picks which picture to show, isFakeMatch checks only the
 * media field, and needTranslator compares the user's language with the one AppLogHolder reports.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

import util.AppLogHolder

class MatchUser {
    @SerializedName("icon_mini")
    var miniAvatar: String? = null

    @SerializedName("gender")
    var gender: String = ""

    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("nation")
    var country: String = ""

    @SerializedName("age")
    var age: Int = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("icon")
    var avatar: String? = null

    @SerializedName("rvc_match_icon")
    var rvcMatchIcon: String? = null

    @SerializedName("uid")
    var uid: Long = 0

    @SerializedName("app_name")
    var appName: String = ""

    @SerializedName("app_id")
    var appId: Int = 0

    @SerializedName("app_version")
    var appVersion: String? = null


    @SerializedName("mbx_uid")
    var mbxUid: String? = null

    @SerializedName("media")
    var mMatchMedia: GetMatchMedia? = null

    @SerializedName("language")
    var language: String? = null

    @SerializedName("auto_accept")
    var autoAccept: Boolean = false

    @SerializedName("manage_app_id")
    var manageAppId: Int = 0

    @SerializedName("nation_code")
    var countryCode: String? = null

    @SerializedName("pcg_momento_type")
    var pcgMomentoType: Int? = null

    @SerializedName("is_talent")
    var isTalent: Boolean = false

    @SerializedName("birthday")
    var birthday: String? = null

    @SerializedName("match_with_os")
    var matchWithOs: String? = null

    @SerializedName("_call_fee")
    var CallFee: Int = 0

    @SerializedName("private_call_fee")
    var privateCallFee: Int = 0

    @SerializedName("region")
    var region: String? = null

    // A match that carries media is a fake match
    fun isFakeMatch(): Boolean {
        return mMatchMedia != null
    }

    /**
     * Prefers rvcMatchIcon when it is non-null and non-empty, otherwise uses avatar, and returns
     * an empty string when both are null; for example, rvcMatchIcon "" with avatar "a.png" gives
     * "a.png".
     */
    fun getUserFirstPic(): String {
        if ((rvcMatchIcon ?: "").isNotEmpty()) {
            return rvcMatchIcon.toString()
        }
        return avatar ?: ""
    }

    fun needTranslator(): Boolean{
        // Exact equality check, so a null language differs from any non-null app language, and
        // "en" differs from "en-US".
        return language !=  AppLogHolder.getLanguage()
    }
}
