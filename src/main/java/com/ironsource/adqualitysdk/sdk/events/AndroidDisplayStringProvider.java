/*
 * Supplies a string built by FacebookHelper.formatString as the result of an adapter function, and
 * ignores its parameters. The method steps the two shared FacebookHelper counters before and after
 * it builds the string. The parity of the first step picks which long-press-timeout expression
 * becomes the character argument.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.view.ViewConfiguration;

import java.util.List;

public final class AndroidDisplayStringProvider implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> params, CallContext dep) {
        // Each counter step adds a constant and keeps the result in 0..127 with % 128. For
        // example, with sequenceState at 0, i is 17, the counter becomes 17 and i3 is 110.
        int i = FacebookHelper.sequenceState + 17;
        int i1 = FacebookHelper.sequenceCounter = i % 128;
        int i2 = i % 2;
        int i3 = i1 + 93;
        FacebookHelper.sequenceState = i3 % 128;
        int offset;
        int i4;
        // An even i3 (110 in the example) takes the else branch, which adds 10 to the timeout; an
        // odd i3 shifts the timeout right by 16 instead.
        if ((i3 % 2 == 0 ? 73 : 98) != 73) {
            offset = Color.alpha(0);
            i4 = ViewConfiguration.getLongPressTimeout() >> 16;
        } else {
            offset = Color.alpha(0);
            i4 = ViewConfiguration.getLongPressTimeout() + 10;
        }
        // Color.alpha(0) is 0 in both branches, so only the character argument differs; intern()
        // returns the pooled instance of the result.
        String formatString = FacebookHelper.formatString(offset, "", "",
                (char) i4).intern();
        int i5 = FacebookHelper.sequenceState + 55;
        int i6 = FacebookHelper.sequenceCounter = i5 % 128;
        int i7 = i5 % 2;
        int i8 = i6 + 15;
        FacebookHelper.sequenceState = i8 % 128;
        if ((i8 % 2 == 0 ? 1 : 0) == 1) {
            try {
                int i9 = 26 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return formatString;
    }
}
