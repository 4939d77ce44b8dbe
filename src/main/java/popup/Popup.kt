package popup

/** Content shown inside a CommonDialogFragment. */
interface Popup {
    fun show()
    fun dismiss()
}
