/*
 * Converts dp to px, rounding to the nearest pixel, and reads the status-bar height.
 */
package util

import android.content.Context
import android.content.res.Resources

object DensityUtils {
    /**
     * Adding 0.5 before truncating rounds the result; 10 dp at density 2.75 gives 27.5 + 0.5,
     * which becomes 28.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Returns zero when the system defines no such dimension.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}

/** dp to px. */
val Float.dp: Int
    get() = DensityUtils.dpToPx(this)
