/*
 * A no-op `() -> Unit` for places that need a callback but want no action.
 */
package app.telvebex.android.ui.mian.chat

object EmptyAction : () -> Unit {

    override fun invoke() {
    }
}
