/*
 * Wraps any nullable value, and toString prints it as Empty[value].
 */
package util.coroutine

class EmptyResult(val value: Any?) {
    override fun toString(): String = "Empty[$value]"
}
