/*
 * Receives product updates, countdown ticks and the countdown's finish.
 */
package app.store

import n.Product

interface StoreCountdownListener {
    fun onProductUpdate(product: Product?)
    fun onTick(millisUntilFinished: Long)
    fun onFinish()
}
