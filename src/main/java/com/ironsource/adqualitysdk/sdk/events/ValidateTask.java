/*
 * Reads an app setting whose key is decoded from a fixed byte string, checks it against the
 * expected value given at construction, and resets the holder when AppSettings reports no match.
 * The decoding uses ByteStringDecoder's static fields, so it runs under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.View;

import java.io.UnsupportedEncodingException;

/**
 * Checks a setting against the expected value; if they don't match, resets the holder.
 */
public final class ValidateTask implements Callback2 {
    public static char[] table = {};
    public Listeners outer;
    public String expected;

    @Override
    public final void invoke() throws UnsupportedEncodingException {
        AppSettings appSettings = AppSettings.getInstance();
        int offset = View.MeasureSpec.getSize(0) + 127;
        byte[] bytes = "".getBytes("ISO-8859-1");
        String decoded;
        // the key is stored reversed and shifted through the lookup table
        synchronized (ByteStringDecoder.lock) {
            char[] table = ValidateTask.table;
            char[] chars = new char[ByteStringDecoder.length = bytes.length];
            ByteStringDecoder.index = 0;
            while (ByteStringDecoder.index < ByteStringDecoder.length) {
                int index = ByteStringDecoder.index;
                int last = ByteStringDecoder.length - 1;
                // Bytes are read from last to first, so chars[i] comes from bytes[length - 1 - i];
                // for example, with three bytes chars[0] comes from bytes[2]. Each signed byte
                // plus the offset selects a table entry, which is then lowered by 8.
                chars[index] = (char) (table[bytes[last - index] + offset] - 8);
                ByteStringDecoder.index = index + 1;
            }
            decoded = new String(chars);
        }
        boolean matches;
        if (appSettings.matches(decoded.intern(), expected)) {
            matches = true;
        } else {
            matches = false;
        }
        // A mismatch resets the holder, and a match leaves it untouched.
        if (!matches) {
            AdHolder.reset(outer.holder);
        }
    }

    public ValidateTask(Listeners outer, String expected) {
        this.outer = outer;
        this.expected = expected;
    }
}
