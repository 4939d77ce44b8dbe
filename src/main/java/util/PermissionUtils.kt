/*
 * Checks, against the application context, whether a runtime permission is currently granted.
 */
package util

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.entry.AppHolder

object PermissionUtils {
    @JvmStatic
    fun check(permission: String): Boolean =
        ContextCompat.checkSelfPermission(AppHolder.mContext, permission) == PackageManager.PERMISSION_GRANTED
}
