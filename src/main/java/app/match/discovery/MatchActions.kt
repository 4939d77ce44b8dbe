package app.match.discovery

/**
 * Implementers must handle all thirteen events; none has a default body.
 */
interface MatchActions {
    fun onStartMatch()
    fun onCancelMatch()
    fun onGenderClick()
    fun onChangeGender()
    fun onOpenSwipe()
    fun onQuitMatching()
    fun onSkip()
    fun onOpenCustomerService()
    fun onTimeLimitBarShow()
    fun onTimeLimitBarClick()
    fun onPcGuideCall()
    fun onPcGuideMiss()
    fun onSendMessage(text: String)
}
