/*
 * Holds one user's profile as an ObjectBox entity whose fields Gson fills from the JSON keys in
 * each SerializedName, on top of what BaseUser provides. Online status lives in a private flag
 * reached only through the IOnlineBean getter and setter, and getOnlineMbxUid hands that interface
 * the inherited mbxUid. The two activity checks measure TimeUtils.now() against lastUpdateTime,
 * which starts at 0, so they stay false until updateLastUpdateTime has been called.
 */
package com.database.repository.model.request

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.database.repository.IOnlineBean
import util.TimeUtils
import io.objectbox.annotation.Entity
import com.google.gson.annotations.SerializedName

@Entity
open class User : BaseUser(), Parcelable, IOnlineBean {
    var convId: String? = null
    @SerializedName("follow_count") var followCount: FollowCount? = null
    @SerializedName("is_fake_girl") var isFakeGirl: Boolean = false
    @SerializedName("is_followed") var isFollowed: Boolean = false
    var lastUpdateTime: Long = 0L
    @SerializedName("media_video") var mediaVideo: MediaVideo? = null
    /**
     * Kept private and exposed through the overridden isOnlineBool and setOnlineBool pair.
     */
    private var onlineBool: Boolean = false
    override fun isOnlineBool() = onlineBool
    override fun setOnlineBool(isOnlineBool: Boolean) { onlineBool = isOnlineBool }
    @SerializedName("unlock_conv") var unlockConv: Boolean = false
    @SerializedName("unlock_conversation_price") var unlockConvPrice: Int = 0
    @SerializedName("unlock_conv_type") var unlockConvType: Int? = null
    @SerializedName("unlock_video_price") var unlockVideoPrice: Int = 0
    @SerializedName("video_id") var videoId: Int = 0
    @SerializedName("video_url") var videoUrl: String? = null
    @SerializedName("new_talent") var newTalent: Int = -1
    @SerializedName("unlock_pic_price") var unlockPhotoPrice: Int = 1
    @SerializedName("waterfall_cover") var waterfallCover: String = ""
    @SerializedName("waterfall_cover_type") var waterfallCoverType: String = ""
    /**
     * 是否是新pcg
     */
    @SerializedName("is_new_pcg") var isNewPcg: Boolean? = false

    @SerializedName("pc_girl_task_level") var pcgirlTaskLevel: String = ""
    var online: Int = 1
    /**
     * -1 means no gallery picture has been chosen yet; fetchAvatar stores its pick here.
     */
    var randomImgIndex = -1
    var cacheUrl: String = ""
    var pcMomentoUrl = ""
    /**
     * Returns avatar when pictureList is null or empty, otherwise the fullSize of one gallery
     * entry.
     */
    fun fetchAvatar(): String? {
        val pictures = pictureList
        if (pictures.isNullOrEmpty()) return avatar
        // The random picture is picked once and reused on later calls
        if (randomImgIndex < 0){
            // Picks an index from 0 to size minus 1. With three pictures it is 0, 1 or 2. The
            // index is not checked against the list's size on later calls.
            randomImgIndex = (0 until pictureList.size).random()
        }
        return pictureList[randomImgIndex].fullSize
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either falls back to avatar.
     */
    val notNullIconMini: String?
        get() = if (TextUtils.isEmpty(miniAvatar)) avatar else miniAvatar

    override fun toString(): String {
        return "User(newTalent=$newTalent, online=$online, randomImgIndex=$randomImgIndex) ${super.toString()}"
    }

    override fun describeContents(): Int {
        return 0
    }

    val eventGender: String
        get() = gender.orEmpty()

    override fun getOnlineMbxUid(): String = mbxUid
    val isActive: Boolean
        get() {
            // 24 * 60 * 60 * 1000 = 86,400,000 ms, which is one day since the last update.
            return TimeUtils.now() - lastUpdateTime < 24 * 60 * 60 * 1000
        }
    val isAlreadyActive: Boolean
        get() {
            // 5 * 60 * 1000 = 300,000 ms, which is five minutes since the last update.
            return TimeUtils.now() - lastUpdateTime < 5 * 60 * 1000
        }
    fun updateLastUpdateTime(){
        lastUpdateTime = TimeUtils.now()
    }
    /**
     * Writes a single int, and createFromParcel reads exactly one int back, so the two must change
     * together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<User> {

        override fun createFromParcel(parcel: Parcel) = User().apply {
            parcel.readInt()
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
