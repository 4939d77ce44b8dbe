/*
 * Returns the app's cache directory from the given context.
 */
package app.cache

import android.content.Context
import java.io.File

object CacheDirUtils {
    fun getDir(context: Context): File = context.cacheDir
}
