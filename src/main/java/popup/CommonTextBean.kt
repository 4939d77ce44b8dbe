/*
 * Wraps the description text that CommonPopup passes to ButtonAdapter.
 */
package popup

data class CommonTextBean(
    val text: String,
)
