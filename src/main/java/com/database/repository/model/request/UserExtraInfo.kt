/*
 * Carries the extra profile data for one user, parsed by Gson from the keys named in each
 * SerializedName. The data covers follow state, picture and video lists, tags, likes, decorations
 * and speech sounds.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

/**
 * Gson creates this class without running its constructor, because no no-arg constructor exists. A
 * missing key therefore leaves a non-null property null, and profileBlock keeps no default.
 */
data class UserExtraInfo(
    @SerializedName("follow_count") val followCount: FollowCount,
    @SerializedName("is_followed") val isFollowed: Boolean,
    @SerializedName("pic_list") val picList: List<Any>,
    @SerializedName("picture_list") val pictureList: List<Any>,
    @SerializedName("profile_hash_tag") val profileHashTag: List<String>,
    @SerializedName("profile_like") val profileLike: ProfileLike,
    @SerializedName("profile_more") val profileMore: List<ProfileMore>,
    @SerializedName("video_list") val videoList: List<Any>,
    @SerializedName("video_url_list") val videoUrlList: List<VideoExtraItem>,
    @SerializedName("avatar_decrator") val avatarDecrator: AvatarDecratorItem?,
    @SerializedName("chat_decrator") val chatDecratorItem: ChatDecratorItem?,
    @SerializedName("profile_block") var profileBlock: Boolean = false,
    @SerializedName("pc_girl_speech_sounds") var pcGirlSpeechSounds: PcGirlSpeechSounds?,
)
