/*
 * Shared zero-argument callback that returns immediately, for callers requiring one.
 */
package app.profile.unlock

/**
 * Does nothing.
 */
internal object NoOpLambda : () -> Unit {
    override fun invoke() {}
}
