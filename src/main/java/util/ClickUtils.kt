package util

object ClickUtils {
    private var lastClickTime = 0L

    /** True when the previous click was less than 500 ms ago. */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        val fast = now - lastClickTime < 500
        lastClickTime = now
        return fast
    }
}
