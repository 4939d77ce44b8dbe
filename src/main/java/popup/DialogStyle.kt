/*
 * Maps the message type codes 1 to 3 to the banner, icon and web popup styles.
 */
package popup

enum class DialogStyle(val type: Int) {

    BANNER_DIALOG(1),
    ICON_DIALOG(2),
    WEV_DIALOG(3)
}
