/*
 * Defines a gift parsed from JSON and stored in ObjectBox, with its localized titles kept in one
 * string column through GiftTitleStringConverter. The Transient fields exist only in memory and
 * are not persisted.
 */
package com.database.repository.model.request

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Transient

@Entity
data class Gift(@Id var id: Long = 0,
                @Convert(converter = GiftTitleStringConverter::class, dbType = String::class) val titles: LanguageText? = null,
                val price: Int = 0,
                val label: String? = null,
                @SerializedName("label_url") val labelUrl: String? = null,
                val credit: Int = 0,
                val title: String? = null,
                val icon: String? = null,
                val lottie : String = "",
                @SerializedName("mp4") val mp4: String? = null) {
    /**
     * 是否是Ask
     */
    @Transient
    var isAsk = false
    @Transient
    var ticketId: String? = null
    @Transient
    var version: Long = 0

    /**
     * Prefers the localized label and falls back to title when titles, or its label, is null or
     * empty; for example, label "" with title "Rose" gives "Rose".
     */
    fun getLocTitle(): String? {
        return titles?.label?.let { text ->
            if (TextUtils.isEmpty(text)) title
            else text
        } ?: title
    }

    override fun toString(): String {
        return "Gift(id=$id)"
    }

    /**
     * Clears only isAsk; ticketId and version keep their values.
     */
    fun reset() {
        isAsk = false
    }
}
