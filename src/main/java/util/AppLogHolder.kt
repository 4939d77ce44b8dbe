package util

import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import app.entry.AppHolder
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.Locale

/** Device and locale values sent with requests and analytics. */
object AppLogHolder {
    @JvmField
    val logger: Logger = LoggerFactory.getLogger("AppLogHolder")

    @JvmStatic
    fun getLanguage(): String = Locale.getDefault().language

    @JvmStatic
    fun isRtl(): Boolean = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

    @JvmStatic
    fun getAndroidId(): String? =
        Settings.Secure.getString(AppHolder.mContext.contentResolver, Settings.Secure.ANDROID_ID)

    @JvmStatic
    fun getDeviceId(): String? = getAndroidId()

    /** No advertising-id service is linked, so there is no GAID. */
    @JvmStatic
    fun getGaid(): String = ""

    @JvmStatic
    fun getPhoneModelName(): String = Build.MODEL
}
