/*
 * Holds one process-wide mutable flag, false until a caller sets it.
 */
package app.main

sealed class FlagHolder {

    object Flags : FlagHolder() {
        var enabled = false
    }
}
