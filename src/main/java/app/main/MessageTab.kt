package app.main

import app.chat.actions.MainMessageFragment
import app.res.IntDecodeState

object MessageTab : TabItem(
    MainMessageFragment::class.java,
    "message",
    IntDecodeState.getDrawableRes("message")
) {
    /**
     * Mutable state on a singleton, so it lasts for the process.
     */
    var isSeen = false
}
