package util

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.entry.AppHolder

object NotificationUtil {
    @JvmStatic
    fun isNotificationEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** The app came to the foreground: its posted notifications are cleared. */
    @JvmStatic
    fun onForeground() = NotificationManagerCompat.from(AppHolder.mContext).cancelAll()

    @JvmStatic
    fun prepare() = Unit
}
