/*
 * Holds a speech-sound URL and its duration, both read from JSON by Gson.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class PcGirlSpeechSounds(
    @SerializedName("pc_girl_speech_sounds_url") val sounds: String,
    @SerializedName("pc_girl_speech_sounds_duration") val duration: Long,
)
