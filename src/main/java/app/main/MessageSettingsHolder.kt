/*
 * Mutable message-billing flags that AppConfigHelper overwrites from remote switches, with these
 * defaults until then.
 */
package app.main

abstract class MessageSettingsHolder {
    object MessageSettings : MessageSettingsHolder() {
        var MESSAGE_SEND_PAID: Boolean = true
        var MESSAGE_IS_GIVE_FREE_MESSAGE: Boolean = true
        var MESSAGE_FREE_MESSAGE_NUM: Int = 0
    }
}
