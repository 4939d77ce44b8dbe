package com.database.repository.model.request

import j8.c

/**
 * followCount, profileLike and every list are non-null with no default, so each must be supplied.
 * profileBlock is the only property with a default (false).
 */
data class UserExtraInfo(
    @c("follow_count") val followCount: FollowCount,
    @c("is_followed") val isFollowed: Boolean,
    @c("pic_list") val picList: List<Any>,
    @c("picture_list") val pictureList: List<Any>,
    @c("profile_hash_tag") val profileHashTag: List<String>,
    @c("profile_like") val profileLike: ProfileLike,
    @c("profile_more") val profileMore: List<ProfileMore>,
    @c("video_list") val videoList: List<Any>,
    @c("video_url_list") val videoUrlList: List<VideoExtraItem>,
    @c("avatar_decrator") val avatarDecrator: AvatarDecratorItem?,
    @c("chat_decrator") val chatDecratorItem: ChatDecratorItem?,
    @c("profile_block") var profileBlock: Boolean = false,
    @c("pc_girl_speech_sounds") var pcGirlSpeechSounds: PcGirlSpeechSounds?,
)
