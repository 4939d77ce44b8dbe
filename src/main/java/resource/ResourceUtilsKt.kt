/*
 * Provides resource lookups through the application context taken from AppHolder: strings,
 * formatted strings, colors, drawables and country flag drawable ids. Failures fall back to "" for
 * strings and null or 0 for drawables instead of throwing. The top-level functions that take an id
 * forward to the Int or String extensions. They carry @JvmName because both would otherwise
 * compile to the same static JVM signature.
 */
package resource

import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.telvebex.android.base.JoinApplication
import com.telvebex.android.R
import util.dp
import app.entry.AppHolder
import java.util.Locale

/**
 * Ids of 0 or below return "" without touching resources.
 */
fun Int.getStringOrEmpty(): String = if (this > 0) {
    getAppContext().getString(this)
} else ""

fun getCancelBackground(): Drawable? =
    ContextCompat.getDrawable(getAppContext(), R.drawable.shape_ads_cancel_bg)

fun Int.getFormattedString(vararg objects: Any?): String {
    return try {
        // A format error, such as a mismatch between the pattern and its arguments, returns ""
        // instead of throwing.
        String.format(this.getStringOrEmpty(), *objects)
    } catch (e: Exception) {
        ""
    }
}
fun Int.getColorById(): Int = ContextCompat.getColor(getAppContext(), this)

/**
 * Id 0 gives null; any other drawable has its bounds set to a 14 dp square, ready for use as a
 * compound drawable.
 */
fun Int.getResizedDrawable(): Drawable? {
    if (this == 0) return null
    val drawable = ContextCompat.getDrawable(getAppContext(), this)
    drawable?.setBounds(0,0, 14f.dp, 14f.dp)
    return drawable
}

/**
 * A null or empty code gives 0; otherwise "US" looks up drawable flag_us, and getIdentifier
 * returns 0 when no such drawable exists.
 */
fun getFlagResourceId(countryCode: String?): Int = when {
    TextUtils.isEmpty(countryCode) -> 0
    else -> JoinApplication.instance!!.resources.getIdentifier(
        "flag_${countryCode?.lowercase(Locale.getDefault())}",
        "drawable",
        "com.telvebex.android"
    )
}

fun getAppContext(): JoinApplication = AppHolder.mContext

@JvmName("getStringOrEmptyOf")
fun getStringOrEmpty(id: Int): String = id.getStringOrEmpty()

@JvmName("getFormattedStringOf")
fun getFormattedString(id: Int, vararg objects: Any?): String = id.getFormattedString(*objects)

@JvmName("getColorByIdOf")
fun getColorById(id: Int): Int = id.getColorById()

@JvmName("getFlagResourceIdExt")
fun String?.getFlagResourceId(): Int = getFlagResourceId(this)
