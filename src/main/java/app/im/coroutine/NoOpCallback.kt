/*
 * Shared do-nothing callback for parameters that require a () -> Unit.
 */
package app.im.coroutine

val NoOpCallback: () -> Unit = {}
