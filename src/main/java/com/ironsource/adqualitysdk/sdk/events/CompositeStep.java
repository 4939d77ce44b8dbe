/*
 * A loop node in the evaluated node tree: it holds a condition expression and a body node, and
 * checks the condition before each pass of the body. evaluate follows the EvalResult protocol,
 * where a flagged body result stops the loop and a return result leaves the loop and goes to the
 * caller. equals and hashCode compare both parts, treating null as a comparable value. toString
 * joins two decoded text pieces with the condition and the body. The static decode routine is a
 * pairwise substitution over a grid of characters held in key, read as rows of three.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

public final class CompositeStep extends Node {
    /**
     * Condition; it is resolved and tested with isTruthy before every pass.
     */
    public Expression first;
    /**
     * Loop body, evaluated once for each truthy condition.
     */
    public Node second;

    /**
     * Grid read as rows of three; decode looks up entries at row * 3 + column.
     */
    public static char[] key = {};

    // Decodes an obfuscated string constant.
    public static String decode(String s, final byte shifts, int index) {
        final char[] charArray = s.toCharArray();
        String m;
        // DecodeState2 fields carry the current pair and position between steps. The routine
        // therefore holds DecodeState2.lock for its whole run.
        synchronized (DecodeState2.lock) {
            final char[] key = CompositeStep.key;
            // The output length is the index argument, not the input length, and input characters
            // past it are ignored.
            final char[] array2 = new char[index];
            int c;
            // With an odd length the last character has no partner, so it is only shifted down by
            // shifts and the pair loop stops one earlier. For length 7, the pairs cover positions
            // 0 to 5 and position 6 is shifted alone.
            if (index % 2 != 0) {
                index--;
                array2[index] = (char)(charArray[index] - shifts);
            }
            if (index > 1) {
                DecodeState2.index = 0;
                while (true) {
                    c = DecodeState2.index;
                    if (c >= index) {
                        break;
                    }
                    DecodeState2.first = charArray[c];
                    DecodeState2.second = charArray[DecodeState2.index + 1];
                    // A pair of equal characters is shifted down by shifts instead of being looked
                    // up in the grid.
                    if (DecodeState2.first == DecodeState2.second) {
                        array2[DecodeState2.index] = (char)(DecodeState2.first - shifts);
                        array2[DecodeState2.index + 1] = (char)(DecodeState2.second - shifts);
                    }
                    else {
                        // Each character is split into a grid row (value / 3) and a column (value
                        // % 3).
                        DecodeState2.firstRow = DecodeState2.first / 3;
                        DecodeState2.firstCol = DecodeState2.first % 3;
                        DecodeState2.secondRow = DecodeState2.second / 3;
                        DecodeState2.secondCol = DecodeState2.second % 3;
                        // Same column: each character moves up one row, wrapping row 0 to row 2
                        // through (row + 3 - 1) % 3.
                        if (DecodeState2.firstCol == DecodeState2.secondCol) {
                            DecodeState2.firstRow = (DecodeState2.firstRow + 3 - 1) % 3;
                            DecodeState2.secondRow = (DecodeState2.secondRow + 3 - 1) % 3;
                            int index2 = DecodeState2.firstRow * 3 + DecodeState2.firstCol;
                            int index3 = DecodeState2.secondRow * 3 + DecodeState2.secondCol;
                            c = DecodeState2.index;
                            array2[c] = key[index2];
                            array2[c + 1] = key[index3];
                        }
                        else if (DecodeState2.firstRow == DecodeState2.secondRow) {
                            DecodeState2.firstCol = (DecodeState2.firstCol + 3 - 1) % 3;
                            DecodeState2.secondCol = (DecodeState2.secondCol + 3 - 1) % 3;
                            int index4 = DecodeState2.firstRow * 3 + DecodeState2.firstCol;
                            int index5 = DecodeState2.secondRow * 3 + DecodeState2.secondCol;
                            c = DecodeState2.index;
                            array2[c] = key[index4];
                            array2[c + 1] = key[index5];
                        }
                        else {
                            // Different row and column: the two swap columns, taking the other
                            // corners of their rectangle. For cells (0,1) and (2,0), the results
                            // are key[0] and key[7].
                            final int index6 = DecodeState2.firstRow * 3 + DecodeState2.secondCol;
                            final int index7 = DecodeState2.secondRow * 3 + DecodeState2.firstCol;
                            c = DecodeState2.index;
                            array2[c] = key[index6];
                            array2[c + 1] = key[index7];
                        }
                    }
                    DecodeState2.index += 2;
                }
            }
            m = new String(array2);
        }
        return m;
    }

    public CompositeStep(final Expression first, final Node second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(final Object o) {
        int i = counter + 99;
        sequence = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (CompositeStep.class == o.getClass()) {
                final CompositeStep compositeStep = (CompositeStep)o;
                final Expression first = this.first;
                // A null condition matches only another null condition, and a non-null one is
                // compared with its own equals.
                if (first != null ? !first.equals(compositeStep.first) : compositeStep.first != null) {
                    return false;
                }
                final Node second = this.second;
                final Node second2 = compositeStep.second;
                if (second != null) {
                    final boolean equals = second.equals(second2);
                    int i1 = counter + 19;
                    sequence = i1 % 128;
                    if (i1 % 2 == 0) {
                        int i2 = 62 / 0;
                        return equals;
                    }
                    return equals;
                }
                // With no body here, the steps are equal only if the other body is null too.
                return second2 == null;
            }
        }
        return false;
    }
    @Override
    public final int hashCode() {
        int i = sequence + 65;
        int i1 = i % 128;
        counter = i1;
        final Expression first = this.first;
        if (i % 2 != 0) {
            int i2 = 18 / 0;
        }
        int hashCode;
        if (first != null) {
            hashCode = first.hashCode();
        }
        else {
            i1 += 99;
            sequence = i1 % 128;
            int i3 = i1 % 2;
            hashCode = 0;
        }
        // The hash is 31 * hash(first) + hash(second), with a null part counting as 0; part hashes
        // 2 and 5 give 67.
        final int n = hashCode * 31;
        final Node second = this.second;
        int hashCode2 = 0;
        if (second == null) {
            final int n2 = counter + 9;
            sequence = n2 % 128;
        } else {
            final int n2 = counter + 13;
            sequence = n2 % 128;
            hashCode2 = second.hashCode();
        }
        return n + hashCode2;
    }
    @Override
    public final EvalResult evaluate(final BridgeListener bridgeListener, final Environment2 environment2) {
        // Runs the body while the condition holds; a flagged result ends the loop, a return result is passed up.
        while (true) {
            // The condition is resolved again on every pass, so a body that changes what the
            // condition reads can end the loop.
            if (this.first.resolve(bridgeListener, environment2).isTruthy()) {
                int i = counter + 113;
                sequence = i % 128;
                int i1 = i % 2;
                final EvalResult evaluate = this.second.evaluate(bridgeListener, environment2);
                if (!evaluate.hasFlag()) {
                    if (evaluate.isReturn()) {
                        int d = counter;
                        int i2 = d + 123;
                        sequence = i2 % 128;
                        if (i2 % 2 != 0) {
                            d += 29;
                            sequence = d % 128;
                            int i3 = d % 2;
                            return evaluate;
                        }
                        throw null;
                    }
                    continue;
                }
            }
            // Reached when the condition is false or the body's result is flagged; either way the
            // loop yields an EvalResult holding null.
            return new EvalResult(null);
        }
    }

    @Override
    public final String toString() {
        // The text is decoded text, then the condition, then a second decoded piece, then the
        // body. MeasureSpec.getSize(0) is 0, so the first piece is decoded to length 7.
        final String m = new StringBuilder().append(decode("",(byte) ('\n' - KeyEvent.getDeadChar(0, 0)),View.MeasureSpec.getSize(0) + 7).intern()).append(this.first).append(decode("",(byte) ('A' - TextUtils.indexOf("", '/')),2 - TextUtils.getTrimmedLength("")).intern()).append(this.second).toString();
        int i = counter + 27;
        sequence = i % 128;
        if (i % 2 != 0) {
            return m;
        } else {
            final int i1 = 0 / 0;
            return m;
        }
    }
    public static int sequence = 1;
    public static int counter;
}
