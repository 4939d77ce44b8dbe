/*
 * Names of user extra fields, written as lowercase constants so that Gson sends each name exactly
 * as written.
 */
package com.database.repository.model.body

enum class UserExtraType {
    picture_list,
    profile_like,
    video_url_list,
    profile_more,
    profile_hash_tag,
    profile_block,
    pc_girl_speech_sounds,
    follow_count,
    is_followed
}
