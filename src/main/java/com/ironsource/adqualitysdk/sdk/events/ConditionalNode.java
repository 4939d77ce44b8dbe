/*
 * Represents an if/else node: evaluate resolves the condition and runs either the true branch or
 * the optional false branch. It returns that branch's EvalResult, or an EvalResult built from
 * false when there is no false branch. equals and hashCode combine all three fields and handle
 * nulls. toString joins text from decryptString around the condition and branch strings. Every
 * method also steps the static counters lastIndex and nextIndex, which all instances share without
 * locking.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class ConditionalNode extends Node {

    // Counters stepped by the parity guards in the methods below.
    public static int lastIndex = 0;
    public static int nextIndex = 1;

    public Expression condition;
    public Node whenTrue;
    /**
     * A null whenFalse means there is no else branch, which evaluate turns into an
     * EvalResult(false) instead of evaluating anything.
     */
    public Node whenFalse;

    public ConditionalNode(Expression condition, Node whenTrue, Node whenFalse) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public EvalResult evaluate(BridgeListener bridge, Environment2 env) {
        lastIndex = (nextIndex + 75) % 128;
        // Only isTrue on the resolved EvalResult decides the branch; the condition's value itself
        // is not kept.
        if (condition.resolve(bridge, env).isTrue()) {
            int check = lastIndex + 113;
            nextIndex = check % 128;
            // parity guard: the counters keep this branch from being taken
            if (check % 2 == 0) {
                whenTrue.evaluate(bridge, env);
                throw null;
            }
            // The branch's EvalResult is returned as is, so any break, continue or return flag it
            // carries reaches the enclosing node.
            return whenTrue.evaluate(bridge, env);
        }
        else {
            if (whenFalse != null) {
                int check = nextIndex + 31;
                lastIndex = check % 128;
                if (check % 2 != 0) {
                    whenFalse.evaluate(bridge, env);
                    throw null;
                }
                return whenFalse.evaluate(bridge, env);
            }
            else {
                // A false condition with no else branch still yields a result object, never null,
                // so callers such as SequenceNode can query its flags.
                return new EvalResult(false);
            }
        }
    }

    @Override
    public int hashCode() {
        // Null fields count as 0 and each step multiplies by 31; with condition hash 2, whenTrue
        // hash 3 and no whenFalse, the result is ((2*31)+3)*31+0 = 2015.
        int result = (condition == null ? 0 : condition.hashCode()) * 31;
        int trueHash = 0;
        if (whenTrue != null) {
            int check = lastIndex + 125;
            nextIndex = check % 128;
            if (check % 2 == 0) {
                whenTrue.hashCode();
                throw null;
            }
            trueHash = whenTrue.hashCode();
        }
        result = (result + trueHash) * 31;
        int falseHash = 0;
        if (whenFalse != null) {
            int check = lastIndex + 61;
            nextIndex = check % 128;
            if (check % 2 == 0) {
                whenFalse.hashCode();
                throw null;
            }
            falseHash = whenFalse.hashCode();
        }
        return result + falseHash;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity shortcut returns before any field is compared.
        if (this == obj) {
            nextIndex = (lastIndex + 119) % 128;
            return true;
        }
        if (obj == null)
            return false;
        int check = nextIndex + 99;
        lastIndex = check % 128;
        if (check % 2 != 0) {
            obj.getClass();
            throw null;
        }
        // The class check is exact, and since the class is final, no subclass instance can reach
        // the cast below.
        if (obj.getClass() != this.getClass())
            return false;

        ConditionalNode other = (ConditionalNode)obj;
        // Each field is compared null-safely: two nulls match, one null against a non-null does
        // not.
        if (condition != null) {
            check = lastIndex + 115;
            nextIndex = check % 128;
            if (check % 2 == 0) {
                condition.equals(other.condition);
                throw null;
            }
            if (!condition.equals(other.condition)) {
                return false;
            }
        }
        else if (other.condition != null) {
            return false;
        }
        if (whenTrue != null) {
            check = nextIndex + 9;
            lastIndex = check % 128;
            if (check % 2 != 0) {
                whenTrue.equals(other.whenTrue);
                throw null;
            }
            if (!whenTrue.equals(other.whenTrue)) {
                lastIndex = (nextIndex + 25) % 128;
                return false;
            }
        }
        else if (other.whenTrue != null) {
            return false;
        }
        if (whenFalse != null) {
            // The last field's comparison decides the result once the earlier fields have matched.
            return whenFalse.equals(other.whenFalse);
        }

        return other.whenFalse == null;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        // The second argument of each decryptString call sets how many decoded chars it returns;
        // here 4 + Color.blue(0) is 4, since the blue channel of 0 is 0.
        result.append(decryptString("",4 + Color.blue(0)).intern());
        result.append(condition);
        result.append(decryptString("",1 - View.getDefaultSize(0, 0)).intern());
        // The text placed before the true branch depends on whether that branch is a SequenceNode,
        // so block and single-statement branches print differently.
        if (whenTrue instanceof SequenceNode) {
            lastIndex = (nextIndex + 23) % 128;
            result.append(decryptString("",1 - (android.os.Process.myTid()>>22)).intern());
        }
        else {
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The sign of the global action key timeout is folded to -1, 0 or 1 and used as the
            // length argument.
            result.append(decryptString("",timeout < 0L ? -1 : timeout == 0L ? 0 : 1).intern());
        }
        result.append(whenTrue);
        if (whenFalse != null) {
            nextIndex = (lastIndex + 39) % 128;
            // The else branch uses the same SequenceNode test as the true branch to choose the
            // text around it.
            if (whenFalse instanceof SequenceNode) {
                result.append(decryptString("",-TextUtils.indexOf("", '0', 0)).intern());
                nextIndex = (lastIndex + 53) % 128;
            }
            else {
                result.append(decryptString("",KeyEvent.keyCodeFromString("") + 1).intern());
            }
            long uptime = SystemClock.uptimeMillis();
            result.append(decryptString("",5 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)).intern());

            if (whenFalse instanceof SequenceNode) {
                result.append(decryptString("",1 - View.MeasureSpec.getSize(0)).intern());
            }
            else {
                result.append(decryptString("",1 + Color.alpha(0)).intern());
            }
            result.append(whenFalse);
        }
        return result.toString();
    }

    /**
     * Decodes input two chars at a time: each pair goes through 16 rounds that mix one char into
     * the other while mask falls by 40503 per round. It returns the first i chars of the output.
     * The input length must be even, since each step reads index + 1, and i must not exceed that
     * length.
     */
    public static String decryptString(final String input, int i) {

        char[] inputChars = input.toCharArray();

        // BlockCipherState.index is a shared static, so the whole loop runs under its lock to keep
        // concurrent calls from moving each other's position.
        synchronized (BlockCipherState.lock) {

            char[] result = new char[inputChars.length];

            BlockCipherState.index = 0;
            char[] block = new char[2];

            int BLOCK_SIZE = 2;
            while (BlockCipherState.index < inputChars.length) {
                block[0] = inputChars[BlockCipherState.index];
                block[1] = inputChars[BlockCipherState.index + 1];

                int mask = 58224;
                for (int level = 0; level < 16; ++level) {
                    // Compound assignment narrows the int arithmetic back to char, so every round
                    // wraps modulo 65536.
                    block[1] -= ((block[0] << 4) + 53960) ^ (block[0] + mask) ^ ((block[0] >>> 5) + 2588);
                    block[0] -= ((block[1] << 4) + 3066) ^ (block[1] + mask) ^ ((block[1] >>> 5) + 17144);
                    mask -= 40503;
                }

                result[BlockCipherState.index] = block[0];
                result[BlockCipherState.index + 1] = block[1];
                BlockCipherState.index += BLOCK_SIZE;
            }

            // The length i comes from the caller, which lets the output hold fewer chars than were
            // decoded.
            return new String(result, 0, i);
        }
    }
}
