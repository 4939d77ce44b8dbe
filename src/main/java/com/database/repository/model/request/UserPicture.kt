/*
 * Describes one user picture as parsed by Gson, with tokens, moderation statuses, position,
 * timestamps and image URLs. Most setters are private, so after parsing only isSecret and
 * unlockType can be changed from Kotlin code.
 */
package com.database.repository.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UserPicture : Parcelable {
    @SerializedName("created_at") var createdAt: String? = null
        private set
    @SerializedName("explicit_status") var explicitStatus: String? = null
        private set
    @SerializedName("face_check_status") var faceCheckStatus: String? = null
        private set
    @SerializedName("id") var id: Int = 0
        private set
    /**
     * Publicly writable, unlike most neighbouring fields.
     */
    @SerializedName("is_secret") var isSecret: Boolean = false
    @SerializedName("pic_group_token") var picGroupToken: String? = null
        private set
    @SerializedName("pic_index") var picIndex: Int = 0
        private set
    @SerializedName("pic_token") var picToken: String? = null
        private set
    @SerializedName("thumbnail") var thumbnail: String? = null
        private set
    /**
     * Publicly writable, and it holds a Boolean even though the JSON key is named as a type.
     */
    @SerializedName("unlock_type") var unlockType: Boolean = false
    @SerializedName("updated_at") var updatedAt: String? = null
        private set
    @SerializedName("user_id") var userId: Int = 0
        private set
    /**
     * Parsed from either "fullsize" or "fullSize" and written out as "fullsize". It has no setter
     * and defaults to "".
     */
    @SerializedName(value = "fullsize", alternate = ["fullSize"]) val fullSize: String = ""
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes one int that createFromParcel reads back, so the write and the read must stay paired.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<UserPicture> {

        override fun createFromParcel(parcel: Parcel) = UserPicture().apply {
            parcel.readInt()
        }

        override fun newArray(size: Int): Array<UserPicture?> {
            return arrayOfNulls(size)
        }
    }
}
