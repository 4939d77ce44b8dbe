package util

import android.content.res.Resources

/** Screen size in px, read once. */
object LayoutDimens {
    @JvmField
    val screenWidth = Resources.getSystem().displayMetrics.widthPixels

    @JvmField
    val screenHeight = Resources.getSystem().displayMetrics.heightPixels

    /** Pivot x for right-to-left layouts: the right edge. */
    @JvmField
    val rtlPivotX = screenWidth.toFloat()
}
