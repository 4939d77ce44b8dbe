/*
 * Declares the message tab; isSeen is shared mutable state starting false.
 */
package app.main

import app.chat.actions.MainMessageFragment

object MessageTab : TabItem(
    MainMessageFragment::class.java,
    "message",
    AppConfigHelper.getTabIcon("message")
) {
    var isSeen = false
}
