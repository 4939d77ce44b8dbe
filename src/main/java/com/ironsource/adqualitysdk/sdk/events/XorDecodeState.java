/*
 * Static counters and a lock, plus two helpers that each return a copy of the input widened by
 * four.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class XorDecodeState {
    public static int index;
    public static int key;
    public static final Object lock = new Object();
    public static char[] prepare(long key, char[] chars, int offset) {
        char[] result = new char[chars.length + 4];
        System.arraycopy(chars, 0, result, 4, chars.length);
        return result;
    }
    public static int shift;
    public static int step;
    public static char[] transform(long key, char[] chars, int offset) {
        char[] result = new char[chars.length + 4];
        System.arraycopy(chars, 0, result, 4, chars.length);
        return result;
    }
}
