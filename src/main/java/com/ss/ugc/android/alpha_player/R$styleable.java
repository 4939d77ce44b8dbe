/*
 * Declares an empty final class with no fields or methods.
 */
package com.ss.ugc.android.alpha_player;

public final class R$styleable {
}
