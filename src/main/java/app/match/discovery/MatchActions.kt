package app.match.discovery

/**
 * Implementers must handle all twelve events; none has a default body.
 */
interface MatchActions {
    fun onClose()
    fun onCancel()
    fun onConfirm()
    fun onRetry()
    fun onSkip()
    fun onReport()
    fun onBack()
    fun onDismiss()
    fun onStart2()
    fun onEnd()
    fun onMessage(msg: String)
    fun onRefresh()
}
