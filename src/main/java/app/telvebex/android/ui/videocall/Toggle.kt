package app.telvebex.android.ui.videocall

/**
 * 开关状态
 */
sealed class Toggle(val enabled: Boolean) {
    /**
     * on
     */
    object On : Toggle(true)

    /**
     * off
     */
    object Off : Toggle(false)
}
