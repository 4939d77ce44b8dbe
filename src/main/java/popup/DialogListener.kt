/*
 * Callbacks from popup content to its host, for button presses and for closing.
 */
package popup

interface DialogListener {
    
    fun onButtonClick(bean: CommonBtnBean, position: Int)
    
    fun onClose()
}
