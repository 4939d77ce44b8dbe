package com.ironsource.adqualitysdk.sdk.events;

/**
 * Helpers for a table-based word cipher.
 */
public final class CipherUtil {

    public static int blockSize;

    public static int roundCount;

    public static int keyLength;

    /**
     * Shared lock object.
     */
    public static final Object lock = new Object();

    /**
     * Mixes the four bytes of a word through the four lookup tables.
     *
     * @param word The word to be mixed.
     * @return The mixed word.
     */
    public static int substituteWord(int word) {
        int[][] Boxes = CipherTables.tables.boxes;
        // Each shift and 0xFF mask gives an index 0..255, so each table needs 256 entries; e.g.
        // 0x11223344 reads 0x11, 0x22, 0x33, 0x44. Sums wrap in int.
        return (((Boxes[0][0xFF & (word >>> 24)] + Boxes[1][0xFF & (word >>> 16)]) ^
                Boxes[2][0xFF & (word >>> 8)]) + Boxes[3][0xFF & word]);
    }

    /**
     * Reverses an array of words in place.
     *
     * @param words The words to be reversed.
     */
    public static void reverseWords(int[] words) {
        // An odd length keeps the middle word; {1,2,3} needs one swap.
        for (int i = 0; i < words.length / 2; ++i) {
            final int temp = words[i];
            words[i] = words[words.length - i - 1];
            words[words.length - i - 1] = temp;
        }
    }
}
