/*
 * Declares no fields or methods, so it holds no values at all.
 */
package app.telvebex.android;

public final class R$color {
}
