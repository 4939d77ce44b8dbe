package com.database.repository.model.request

import android.os.Parcel
import android.os.Parcelable
import j8.c

/**
 * Only isSecret and unlockType have public setters. fullSize is read-only, and the other
 * properties can be changed only inside this class.
 */
class UserPicture : Parcelable {
    @c("created_at") var createdAt: String? = null
        private set
    @c("explicit_status") var explicitStatus: String? = null
        private set
    @c("face_check_status") var faceCheckStatus: String? = null
        private set
    @c("id") var id: Int = 0
        private set
    @c("is_secret") var isSecret: Boolean = false
    @c("pic_group_token") var picGroupToken: String? = null
        private set
    @c("pic_index") var picIndex: Int = 0
        private set
    @c("pic_token") var picToken: String? = null
        private set
    @c("thumbnail") var thumbnail: String? = null
        private set
    @c("unlock_type") var unlockType: Boolean = false
    @c("updated_at") var updatedAt: String? = null
        private set
    @c("user_id") var userId: Int = 0
        private set
    @c(value = "fullsize", alternate = ["fullSize"]) val fullSize: String = ""
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a single int that createFromParcel reads back. The UserPicture it returns keeps every
     * default value.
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
