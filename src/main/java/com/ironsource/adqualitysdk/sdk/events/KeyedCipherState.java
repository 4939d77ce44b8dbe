/*
 * Holds static index and offset fields and a lock, plus expand, which copies chars into a new
 * array four slots longer, starting at index 4.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class KeyedCipherState {
    public static char[] expand(long key, char[] chars, int offset) {
        // For 3 input chars the result has length 7, and indices 0 to 3 hold the zero char.
        char[] result = new char[chars.length + 4];
        System.arraycopy(chars, 0, result, 4, chars.length);
        return result;
    }
    public static int index;
    public static final Object lock = new Object();
    public static int offset;
}
