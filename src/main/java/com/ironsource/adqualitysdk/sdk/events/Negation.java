/*
 * Logical negation node. evaluate resolves the single operand and wraps the inverse of its
 * truthiness in a new EvalResult, whatever type the operand's value has. toString renders the node
 * as a decoded prefix followed by the operand's own text.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.AndroidCharacter;
import android.view.KeyEvent;

public final class Negation extends Expression {

    /**
     * The field is public and can be reassigned after construction; evaluate and toString read it
     * each time they are called.
     */
    public Expression operand;

    public Negation(Expression operand2, Context ctx) {
        super(ctx);
        operand = operand2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int seed = 145015166 - AndroidCharacter.getMirror('0');
        char mask = (char) (38245 - KeyEvent.normalizeMetaState(0));
        char[] ivSource = "".toCharArray();
        char[] keySource = "".toCharArray();
        char[] data = "".toCharArray();
        String str;

        synchronized (CipherState.lock) {
            // key and iv are cloned so the source arrays stay unchanged between calls. The first
            // key char is then mixed with mask, and iv[2] with seed.
            char[] key = (char[]) keySource.clone();
            char[] iv = (char[]) ivSource.clone();
            key[0] = (char) (mask ^ key[0]);
            iv[2] += (char) seed;

            int length = data.length;
            char[] plain = new char[length];
            // Each step derives a new key char from key[position mod 4] and iv[(position+2) mod 4]
            // and stores it at slot (position+3) mod 4. The data char is XORed with that char and
            // a fixed constant. At position 0 the step reads key[0] and iv[2] and writes slot 3.
            for (CipherState.position = 0; CipherState.position < length; CipherState.position++) {
                int position = CipherState.position;
                int ivIndex = (position + 2) % 4;
                int target = (position + 3) % 4;
                char next = CipherState.current = (char) ((key[position % 4] * 32718 + iv[ivIndex]) % 65535);
                iv[target] = (char) ((key[target] * 32718 + iv[ivIndex]) / 65535);
                key[target] = next;
                plain[position] = (char) (int) (data[position] ^ key[target] ^ 0L ^ 652393168 ^ 0);
            }

            str = new String(plain);
        }

        // StringBuilder.append calls the operand's toString, so nested nodes render recursively; a
        // null operand appends the text null.
        return sb.append(str.intern()).append(operand).toString();
    }

    @Override
    public final EvalResult evaluate(BridgeListener view, Environment2 env) {
        return new EvalResult(!operand.resolve(view, env).isTrue());
    }
}
