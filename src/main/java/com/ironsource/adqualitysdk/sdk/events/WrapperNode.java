/*
 * Wraps one Expression: evaluate returns its resolved EvalResult, or a null-valued EvalResult when
 * there is no operand. equals and hashCode delegate to the operand and handle null. toString
 * appends text from decryptString after the operand's own string. decryptString builds text from a
 * slice of decodeTable described by a four-int array. Each method steps the shared static counters
 * lastIndex and nextIndex.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.io.UnsupportedEncodingException;

/**
 * Unlike the other nodes this class is not final, but the exact class check in equals keeps a
 * subclass instance from ever equaling a plain WrapperNode.
 */
public class WrapperNode extends Node {

    // Counters stepped by the parity guards in the methods below.
    public static int lastIndex = 0;
    public static int nextIndex = 1;

    public Expression operand;

    public WrapperNode(Expression operand) {
        this.operand = operand;
    }

    @Override
    public EvalResult evaluate(BridgeListener bridge, Environment2 env) {
        // A missing operand returns before any counter is touched.
        if (operand == null) {
            return new EvalResult(null);
        }

        lastIndex = (nextIndex + 93) % 128;
        // The operand's result, with whatever flags it carries, is returned without change.
        EvalResult result = operand.resolve(bridge, env);
        int check = lastIndex + 67;
        nextIndex = check % 128;
        // parity guard: the counters keep this branch from being taken
        if (check % 2 == 0) {
            int ignored = 54 / 0;
        }
        return result;
    }

    public final Expression getOperand() {
        lastIndex = (nextIndex + 119) % 128;
        int check = lastIndex + 87;
        nextIndex = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return operand;
    }

    @Override
    public int hashCode() {
        int check = lastIndex + 57;
        nextIndex = check % 128;
        if (check % 2 == 0) {
            int ignored = 79 / 0;
        }
        // A null operand hashes to 0, matching equals, which treats two null operands as equal.
        if (operand == null) {
            return 0;
        }
        nextIndex = (lastIndex + 59) % 128;
        int hash = operand.hashCode();
        check = nextIndex + 13;
        lastIndex = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        lastIndex = (nextIndex + 41) % 128;
        if (obj.getClass() != this.getClass())
            return false;

        WrapperNode other = (WrapperNode)obj;
        if (operand == null) {
            if (other.operand != null)
                return false;
            lastIndex = (nextIndex + 1) % 128;
            lastIndex = (nextIndex + 53) % 128;
        }
        else if (!operand.equals(other.operand))
            return false;
        return true;
    }

    @Override
    public String toString() {
        int check = lastIndex + 119;
        nextIndex = check % 128;
        if (check % 2 == 0) {
            int ignored = 3 / 0;
        }
        if (operand == null) {
            // Both branches append the same decoded text, so a null operand yields just that text
            // on its own.
            return decryptString(new int[] { }).intern();
        }
        String text = new StringBuilder().append(operand).append(decryptString(new int[] { }).intern()).toString();
        nextIndex = (lastIndex + 97) % 128;
        return text;
    }

    /**
     * i[0] is the start offset in decodeTable, i[1] the char count, i[2] a value subtracted from
     * each char and i[3] a rotation amount. The array needs at least four entries. The steps run
     * in order: copy the slice, run the running-difference pass, rotate, then subtract.
     */
    public static String decryptString(int[] i) {
        try {

            char[] inputChars;
            byte[] inputBytes = "".getBytes("ISO-8859-1");

            synchronized (ShiftCipherState.lock) {
                int begin = i[0];
                int howManyCharacters = i[1];
                int shouldBeCipherShift = i[2];
                int shouldBeAlgorithmIndex = i[3];

                inputChars = new char[howManyCharacters];
                // The slice from begin to begin + count must lie within decodeTable, or arraycopy
                // throws IndexOutOfBoundsException.
                System.arraycopy(decodeTable, begin, inputChars, 0, howManyCharacters);
                // String.getBytes returns an array, so this pass always runs, and it reads one
                // input byte per char.
                if (inputBytes != null) {
                    char[] outputChars = new char[howManyCharacters];

                    ShiftCipherState.index = 0;
                    char temp = '\0';
                    while (ShiftCipherState.index < howManyCharacters) {
                        if (inputBytes[ShiftCipherState.index] == 1) {
                            // Each char is doubled, plus 1 when its byte is 1, minus the previous
                            // output; inputs 5 and 4 with bytes 1 and 0 give 11 and then 8 - 11,
                            // which wraps to 65533.
                            outputChars[ShiftCipherState.index] = (char)((inputChars[ShiftCipherState.index]<<1) + 1 - temp);
                        }
                        else {
                            outputChars[ShiftCipherState.index] = (char)((inputChars[ShiftCipherState.index]<<1) - temp);
                        }
                        temp = outputChars[ShiftCipherState.index];
                        ShiftCipherState.index++;
                    }
                    inputChars = outputChars;
                }
                if (shouldBeAlgorithmIndex > 0) {
                    char[] outputChars = new char[howManyCharacters];
                    System.arraycopy(inputChars, 0, outputChars, 0, howManyCharacters);
                    // This is a left rotation by i[3]: with 5 chars and i[3] = 2, chars 0-1 move
                    // to positions 3-4 and chars 2-4 move to 0-2.
                    int remainder = howManyCharacters - shouldBeAlgorithmIndex;
                    System.arraycopy(outputChars, 0, inputChars, remainder, shouldBeAlgorithmIndex);
                    System.arraycopy(outputChars, shouldBeAlgorithmIndex, inputChars, 0, remainder);
                }
                if (shouldBeCipherShift > 0) {
                    ShiftCipherState.index = 0;
                    while (ShiftCipherState.index < howManyCharacters) {
                        // Subtracting i[2] is the same as subtracting shouldBeCipherShift, and it
                        // wraps as char arithmetic.
                        inputChars[ShiftCipherState.index] -= i[2];
                        ShiftCipherState.index++;
                    }
                }

                return new String(inputChars);
            }
        }
        catch (UnsupportedEncodingException e) {
            throw rethrow(e);
        }
    }

    /**
     * A one-entry table allows only slices starting at 0 with at most one char.
     */
    public static char[] decodeTable = { 77 };

    // Rethrows the original exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the checked exception escapes undeclared; the
        // return type exists only so callers can write throw rethrow(e).
        throw (T) thrown;
    }
}
