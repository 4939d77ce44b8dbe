/*
 * Callbacks that receive countdown ticks, the countdown's finish and changes to the selected
 * product.
 */
package recharge

import n.Product

interface CountDownListener {
    fun onTick(millisUntilFinished: Long)
    fun onFinish()
    fun onProductChanged(product: Product?)
}
