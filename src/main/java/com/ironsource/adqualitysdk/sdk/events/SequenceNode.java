/*
 * Runs a fixed list of child nodes in order and stops early at the first result flagged return,
 * break or continue. equals and hashCode work on the children array. toString joins the children's
 * text between separators from decryptString, which XORs each char with a key scaled by its
 * position. The shared static counters lastIndex and nextIndex are stepped along the way.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

public final class SequenceNode extends Node {

    // Counters stepped by the parity guards in the methods below.
    public static int lastIndex = 0;
    public static int nextIndex = 1;

    public Node[] children;

    /**
     * The list is copied into an exact-size array, so later changes to the list do not affect this
     * node.
     */
    public SequenceNode(List<Node> statements) {
        this.children = new Node[statements.size()];
        statements.toArray(this.children);
    }

    @Override
    public EvalResult evaluate(BridgeListener bridge, Environment2 env) {
        // With no children, the loop never runs and this null-valued result is returned.
        EvalResult lastResult = new EvalResult(null);
        // One derived BridgeListener is built per evaluate call and handed to every child, rather
        // than the caller's own.
        BridgeListener bridge2 = new BridgeListener(bridge);
        Node[] nodes = this.children;
        int count = nodes.length;

        for(int i = 0; i < count; ++i) {
            Node node = nodes[i];
            lastResult = node.evaluate(bridge2, env);
            // Each of the three flags ends the sequence and passes the flagged result up
            // unchanged; an EmptyNode child (break) or ValueNode child (continue) stops the
            // remaining children.
            if (lastResult.isReturn()) {
                return lastResult;
            }
            nextIndex = (lastIndex + 101) % 128;
            if (lastResult.isBreak()) {
                return lastResult;
            }
            nextIndex = (lastIndex + 57) % 128;
            if (lastResult.isContinue()) {
                return lastResult;
            }
        }

        return lastResult;
    }

    @Override
    public int hashCode() {
        nextIndex = (lastIndex + 105) % 128;
        if (this.children == null) {
            return 0;
        }
        nextIndex = (lastIndex + 123) % 128;
        // Array hashCode and equals are identity-based, so two SequenceNodes match only when they
        // share the same children array, not merely equal contents.
        return this.children.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        lastIndex = (nextIndex + 67) % 128;
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        int check = nextIndex + 51;
        lastIndex = check % 128;
        // parity guard: the counters keep this branch from being taken
        if (check % 2 != 0) {
            throw null;
        }
        if (obj.getClass() != this.getClass())
            return false;

        SequenceNode other = (SequenceNode)obj;
        if (!(this.children == null ? other.children == null : this.children.equals(other.children))) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        // The output is an opening text, then a prefix, text and suffix for each child, then a
        // closing text.
        result.append(decryptString("",33071 - (ViewConfiguration.getMinimumFlingVelocity()>>16)).intern());

        int len = this.children.length;
        for (int i = 0; i < len; ++i) {
            nextIndex = (lastIndex + 49) % 128;
            Node e = this.children[i];
            float length = PointF.length(0.0F, 0.0F);
            result.append(decryptString("",16943 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern());
            result.append(e.toString());
            result.append(decryptString("",4691 - Color.argb(0, 0, 0, 0)).intern());
        }
        String text = result.append(decryptString("",61441 + ExpandableListView.getPackedPositionType(0)).intern()).toString();
        int check = nextIndex + 125;
        lastIndex = check % 128;
        if (check % 2 != 0) {
            int ignored = 69 / 0;
        }
        return text;
    }

    public static String decryptString(final String input, int i) {

        char[] inputChars = input.toCharArray();

        synchronized (XorCipherState.lock) {

            // Key and index are shared statics in XorCipherState, so they are set and used only
            // while holding its lock.
            XorCipherState.key = i;

            char[] result = new char[inputChars.length];

            XorCipherState.index = 0;
            while (XorCipherState.index < inputChars.length) {
                // * binds tighter than ^, so key*index is computed first; at index 0 a char is
                // XORed with the 64-bit constant alone, and the casts keep only the low 16 bits.
                result[XorCipherState.index] = (char)(int)(inputChars[XorCipherState.index] ^ XorCipherState.key * XorCipherState.index ^ 0xe4cda9a818da427bL);
                XorCipherState.index++;
            }
            return new String(result);
        }
    }
}
