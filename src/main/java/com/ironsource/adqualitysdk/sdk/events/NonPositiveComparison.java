/*
 * A comparison operator. interpretCompare yields true when the comparison result is zero or
 * negative and false when it is positive. getOperator builds its text with decodeString, a
 * 16-round block decode over pairs of ints that uses the static key table array. index and
 * tempIndex are static counters shared by all instances and stepped modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.widget.ExpandableListView;

public final class NonPositiveComparison extends ComparisonOperation {

    public static int index = 1;
    public static int tempIndex;
    /**
     * decodeString reads keys[0] through keys[17], so this table must hold at least 18 entries.
     */
    public static int[] array = {};

    // Decodes an obfuscated string literal packed into ints.
    public static String decodeString(int[] encoded, int length) {
        synchronized (CipherUtil.lock) {
            char[] buffer = new char[4];
            // Each int yields two chars. The loop reads encoded[position + 1], so encoded must
            // have an even length.
            char[] plain = new char[encoded.length << 1];
            // keys is a clone, so changes made through it leave array itself untouched.
            int[] keys = (int[]) array.clone();

            CipherUtil.blockSize = 0;

            while (CipherUtil.blockSize < encoded.length) {
                int position = CipherUtil.blockSize;
                // Each int is split into its high and low 16-bit halves. Two ints form one block,
                // which is held as two 32-bit words.
                buffer[0] = (char) (encoded[position] >> 16);
                buffer[1] = (char) encoded[position];
                buffer[2] = (char) (encoded[position + 1] >> 16);
                buffer[3] = (char) encoded[position + 1];

                CipherUtil.keyLength = (buffer[0] << 16) + buffer[1];
                CipherUtil.roundCount = (buffer[2] << 16) + buffer[3];

                CipherUtil.reverseWords(keys);

                // In each round the first word is XORed with a round key, the substituteWord
                // result is mixed into the second word, and the two words swap.
                for (int round = 0; round < 16; round++) {
                    CipherUtil.keyLength ^= keys[round];
                    CipherUtil.roundCount = CipherUtil.substituteWord(CipherUtil.keyLength) ^ CipherUtil.roundCount;
                    int temp = CipherUtil.keyLength;
                    CipherUtil.keyLength = CipherUtil.roundCount;
                    CipherUtil.roundCount = temp;
                }

                // The final swap undoes the last round's exchange. keys[16] and keys[17] are then
                // XORed into the words.
                int temp = CipherUtil.keyLength;
                CipherUtil.keyLength = CipherUtil.roundCount;
                CipherUtil.roundCount = temp;

                CipherUtil.roundCount = temp ^ keys[16];
                CipherUtil.keyLength ^= keys[17];

                buffer[0] = (char) (CipherUtil.keyLength >>> 16);
                buffer[1] = (char) CipherUtil.keyLength;
                buffer[2] = (char) (CipherUtil.roundCount >>> 16);
                buffer[3] = (char) CipherUtil.roundCount;

                CipherUtil.reverseWords(keys);

                int blockStart = CipherUtil.blockSize;
                plain[blockStart << 1] = buffer[0];
                plain[(blockStart << 1) + 1] = buffer[1];
                plain[(blockStart << 1) + 2] = buffer[2];
                plain[(blockStart << 1) + 3] = buffer[3];

                CipherUtil.blockSize = blockStart + 2;
            }

            // The decoded text is cut to length, which must not exceed twice encoded.length.
            return new String(plain, 0, length);
        }

    }

    public NonPositiveComparison(Expression left, Expression right, Context ctx) {
        super(left, right, ctx);
    }

    @Override
    public final boolean interpretCompare(int comparison) {
        // -1 and 0 return true and set index to tempIndex plus 1, modulo 128. A result of 3 falls
        // through and returns false.
        int start = tempIndex;
        int step = start + 5;
        int counter = step % 128;
        index = counter;
        if (step % 2 == 0) {
            int trap = 8 / 0;
            if (comparison <= 0) {
                index = (start + 1) % 128;
                return true;
            }
        } else if (comparison <= 0) {
            index = (start + 1) % 128;
            return true;
        }
        counter += 117;
        tempIndex = counter % 128;
        if (counter % 2 != 0) {
            int trap = 68 / 0;
            return false;
        }
        return false;
    }

    @Override
    public final String getOperator() {
        int step = index + 119;
        tempIndex = step % 128;
        // Both branches decode the same ints; only the length expression, built on
        // getPackedPositionType, differs by parity.
        String operator = (step % 2 != 0
                ? decodeString(new int[]{1974215568, 1283242775}, 5 % ExpandableListView.getPackedPositionType(0L))
                : decodeString(new int[]{1974215568, 1283242775}, ExpandableListView.getPackedPositionType(0L) + 2)).intern();
        int next = tempIndex + 101;
        index = next % 128;
        return operator;
    }
}
