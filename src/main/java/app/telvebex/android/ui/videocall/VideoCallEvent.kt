/*
 * Sealed hierarchy of video call states passed to dispatchState, each giving a priority number to
 * the base constructor. Tier classes group events by leading digit, e.g. Tier3Medium uses 3.2, and
 * Notice uses 7.
 */
package app.telvebex.android.ui.videocall

sealed class VideoCallEvent(priority: Float = 0f) {

    object Closed : VideoCallEvent()

    object Dismissed : VideoCallEvent(1f)

    class Notice(val message: String) : VideoCallEvent(7f)

    open class Tier2(priority: Float) : VideoCallEvent(priority) {
        /**
         * A class, unlike its siblings, so each Tier2Fast() is a separate instance compared by
         * identity.
         */
        class Tier2Fast : Tier2(2.3f)
        object Tier2Slow : Tier2(2.1f)
        object Tier2Medium : Tier2(2.2f)
    }

    open class Tier3(priority: Float) : VideoCallEvent(priority) {
        object Tier3Slow : Tier3(3.1f)
        object Tier3Medium : Tier3(3.2f)
        object Tier3Idle : Tier3(3.3f)
    }

    open class Tier4(priority: Float) : VideoCallEvent(priority) {
        object Tier4Slow : Tier4(4.1f)
        object Tier4Medium : Tier4(4.2f)
        object Tier4Idle : Tier4(4.3f)
        object Tier4Fast : Tier4(4.4f)
    }

}
