/*
 * A wrapper node: evaluate runs the wrapped operand through WrapperNode's evaluation, then sets
 * the flag on the result. Loop nodes such as CompositeStep treat that flag as a signal to stop.
 * toString puts decoded text before the wrapper's own text when an operand exists, and returns
 * decoded text alone otherwise. decode is a keyed XOR whose first four buffer slots, prepared by
 * XorDecodeState, serve as a repeating key.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.View;

public final class PrefixedStep extends WrapperNode {

    public PrefixedStep(Expression operand) {
        super(operand);
    }

    @Override
    public final EvalResult evaluate(BridgeListener bridgeListener, Environment2 environment) {
        int i = counter + 25;
        lastValue = i % 128;
        int i1 = i % 2;
        EvalResult result = super.evaluate(bridgeListener, environment);

        // Setting the flag is what makes an enclosing loop stop; without it, this node would act
        // like a plain wrapper.
        result.setFlag(true);

        int i2 = lastValue + 63;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    // Decodes an obfuscated string constant.
    public static String decode(String input, int keyLength) {
        char[] array = input.toCharArray();
        synchronized (XorDecodeState.lock) {
            // prepare returns a buffer whose first four characters are the key, with the encoded
            // text after them.
            char[] keyArray = XorDecodeState.prepare(2911779987952683334L, array, keyLength);

            XorDecodeState.index = 4;
            while (XorDecodeState.index < keyArray.length) {
                XorDecodeState.shift = XorDecodeState.index - 4;
                int index = XorDecodeState.index;
                // Each character is XORed with the key character at index mod 4 and with its
                // distance past the header times a fixed constant. The result is then narrowed to
                // 16 bits.
                keyArray[index] = (char) (keyArray[index] ^ keyArray[index % 4] ^ XorDecodeState.shift * 2911779987952683334L);
                XorDecodeState.index++;
            }
            // The four key slots are dropped, so the result is four characters shorter than the
            // buffer.
            return new String(keyArray, 4, keyArray.length - 4);
        }
    }
    @Override
    public final String toString() {
        int i = counter + 67;
        lastValue = i % 128;
        if (i % 2 != 0) {
            if (getOperand() != null) {
                // myPid() shifted right by 22 is 0 for any pid below 4194304, so the key is 0 in
                // that case.
                String m = new StringBuilder().append(decode("",android.os.Process.myPid() >> 22).intern()).append(super.toString()).toString();
                int i1 = counter + 51;
                lastValue = i1 % 128;
                return m;
            }
            // MeasureSpec.getMode(0) is 0, so this key is 0 as well.
            String m = decode("", View.MeasureSpec.getMode(0)).intern();
            int i1 = lastValue + 119;
            counter = i1 % 128;
            if (i1 % 2 == 0) {
                return m;
            }
            throw null;
        }
        getOperand();
        throw null;
    }

    public static int lastValue = 1;
    public static int counter;
}
