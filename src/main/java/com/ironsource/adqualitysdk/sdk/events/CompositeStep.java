package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

public final class CompositeStep extends Node {
    public Expression first;
    public Node second;

    public static char[] key = {};

    // Decodes an obfuscated string constant.
    public static String decode(String s, final byte shifts, int index) {
        final char[] charArray = s.toCharArray();
        String m;
        synchronized (VideoCallViewModel.lock) {
            final char[] key = CompositeStep.key;
            final char[] array2 = new char[index];
            int c;
            if (index % 2 != 0) {
                index--;
                array2[index] = (char)(charArray[index] - shifts);
            }
            if (index > 1) {
                VideoCallViewModel.index = 0;
                while (true) {
                    c = VideoCallViewModel.index;
                    if (c >= index) {
                        break;
                    }
                    VideoCallViewModel.c1 = charArray[c];
                    VideoCallViewModel.c2 = charArray[VideoCallViewModel.index + 1];
                    if (VideoCallViewModel.c1 == VideoCallViewModel.c2) {
                        array2[VideoCallViewModel.index] = (char)(VideoCallViewModel.c1 - shifts);
                        array2[VideoCallViewModel.index + 1] = (char)(VideoCallViewModel.c2 - shifts);
                    }
                    else {
                        VideoCallViewModel.row1 = VideoCallViewModel.c1 / 3;
                        VideoCallViewModel.col1 = VideoCallViewModel.c1 % 3;
                        VideoCallViewModel.row2 = VideoCallViewModel.c2 / 3;
                        VideoCallViewModel.col2 = VideoCallViewModel.c2 % 3;
                        if (VideoCallViewModel.col1 == VideoCallViewModel.col2) {
                            VideoCallViewModel.row1 = (VideoCallViewModel.row1 + 3 - 1) % 3;
                            VideoCallViewModel.row2 = (VideoCallViewModel.row2 + 3 - 1) % 3;
                            int index2 = VideoCallViewModel.row1 * 3 + VideoCallViewModel.col1;
                            int index3 = VideoCallViewModel.row2 * 3 + VideoCallViewModel.col2;
                            c = VideoCallViewModel.index;
                            array2[c] = key[index2];
                            array2[c + 1] = key[index3];
                        }
                        else if (VideoCallViewModel.row1 == VideoCallViewModel.row2) {
                            VideoCallViewModel.col1 = (VideoCallViewModel.col1 + 3 - 1) % 3;
                            VideoCallViewModel.col2 = (VideoCallViewModel.col2 + 3 - 1) % 3;
                            int index4 = VideoCallViewModel.row1 * 3 + VideoCallViewModel.col1;
                            int index5 = VideoCallViewModel.row2 * 3 + VideoCallViewModel.col2;
                            c = VideoCallViewModel.index;
                            array2[c] = key[index4];
                            array2[c + 1] = key[index5];
                        }
                        else {
                            final int index6 = VideoCallViewModel.row1 * 3 + VideoCallViewModel.col2;
                            final int index7 = VideoCallViewModel.row2 * 3 + VideoCallViewModel.col1;
                            c = VideoCallViewModel.index;
                            array2[c] = key[index6];
                            array2[c + 1] = key[index7];
                        }
                    }
                    VideoCallViewModel.index += 2;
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
            return new EvalResult(null);
        }
    }

    @Override
    public final String toString() {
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
