/*
 * App-specific external files directory, or the internal one when external is unavailable.
 */
package utils

import android.content.Context
import java.io.File

object FileStorage {
    @JvmStatic
    fun getAppDir(context: Context): File = context.getExternalFilesDir(null) ?: context.filesDir
}
