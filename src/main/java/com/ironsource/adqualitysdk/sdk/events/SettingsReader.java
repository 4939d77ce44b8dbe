/*
 * Reads typed settings from a ConfigHolder and rebuilds key strings from a shared character table.
 * decode slices cipherChars and runs the slice through a chained step, a rotation, an optional
 * reversal and a subtraction, all under one shared lock. The int setting comes from the holder's
 * config JSON, the boolean settings from getSettings, and the list and count getters delegate to
 * the holder. Missing keys fall back to defaults: true for the booleans, and 2 or 4 for the int
 * depending on the counter path. Getters also advance the static flowSeed and flowState counters,
 * whose parity picks the path taken.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.View;

import java.util.List;

import org.json.JSONObject;

public final class SettingsReader extends BaseConfig {
    /**
     * Both counters stay in 0..127 because each update takes a remainder by 128; their parity
     * selects the branches in the getters.
     */
    public static int flowState;
    public static int flowSeed = 1;
    /**
     * Source table for decode; each call copies a slice out of it, so the table itself is never
     * modified.
     */
    public static char[] cipherChars = {};

    public SettingsReader(ConfigHolder configHolder) {
        setHolder(configHolder);
    }

    /**
     * Rebuilds a string from a slice of {@link #cipherChars}: spec holds start, length,
     * shift and rotation; mask bytes select the odd/even step of the char chain.
     */
    public static String decode(int[] spec, boolean reverse, String mask) {
        try {
            byte[] bytes = mask.getBytes("");
            String result;
            // DecodeState.index is a shared static cursor, so decodes run under one lock; without
            // it, two threads would advance each other's index.
            synchronized (DecodeState.lock) {
                int start = spec[0];
                int length = spec[1];
                int shift = spec[2];
                int rotation = spec[3];
                char[] source = SettingsReader.cipherChars;
                char[] chars = new char[length];
                // start plus length must lie within cipherChars or arraycopy throws, and spec
                // needs at least four entries.
                System.arraycopy(source, start, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    DecodeState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = DecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        // Each output char is twice the input plus the mask bit minus the previous
                        // output, e.g. inputs 50 and 51 with mask bits 1 and 0 give 101, then 102
                        // minus 101, which is 1. The mask must have at least length bytes.
                        if (bytes[index] == 1) {
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                        index++;
                        DecodeState.index = index;
                    }
                    chars = decoded;
                }
                // Left rotation: for abcde with rotation 2, rest is 3 and the result is cdeab. A
                // rotation above length makes rest negative and arraycopy throw.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                // Reversal runs after rotation, so changing the order of these steps changes the
                // result.
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;
                    while (true) {
                        int index = DecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        DecodeState.index = index;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    DecodeState.index = 0;
                    while (true) {
                        int index = DecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        // Subtracts the shift from every char, e.g. shift 3 turns 100 into 97; a
                        // zero or negative shift skips this step.
                        chars[index] -= spec[2];
                        index++;
                        DecodeState.index = index;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, including checked encoding errors from getBytes, propagates unchanged
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public final int getIntSetting() {
        int step = flowSeed + 43;
        SettingsReader.flowState = step % 128;
        int parity = step % 2;
        ConfigHolder holder = getHolder();
        int holderStep = ConfigHolder.flowSeed + 27;
        ConfigHolder.flowState = holderStep % 128;
        int odd = holderStep % 2 != 0 ? 1 : 0;
        JSONObject config = holder.config;
        // The key is decoded by ConfigHolder. When it is absent, the default is 2 when
        // ConfigHolder's seed plus 27 is even and 4 when it is odd, e.g. seed 0 gives 27 and
        // default 4.
        int value = odd != 1 ? config.optInt(ConfigHolder.decode(View.MeasureSpec.getSize(0) + 127, "").intern(), 2)
                : config.optInt(ConfigHolder.decode(7 << View.MeasureSpec.getSize(1), "").intern(), 4);
        int holderNext = ConfigHolder.flowSeed + 125;
        ConfigHolder.flowState = holderNext % 128;
        int holderParity = holderNext % 2;
        int next = SettingsReader.flowState + 17;
        flowSeed = next % 128;
        int nextParity = next % 2;
        return value;
    }

    public final boolean getBooleanSetting() {
        int step = flowState + 63;
        SettingsReader.flowSeed = step % 128;
        int parity = step % 2;
        // An absent key reads as true.
        boolean value = getSettings().optBoolean(decode(new int[]{}, false, "").intern(), true);
        int next = SettingsReader.flowSeed + 9;
        flowState = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final boolean isEnabled() {
        int step = flowSeed + 119;
        flowState = step % 128;
        JSONObject settings;
        String name;
        // The counter parity decides whether the key is decoded forward (seed plus 119 odd) or
        // reversed; either way, an absent key reads as true.
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            settings = getSettings();
            name = decode(new int[]{}, false, "");
        } else {
            settings = getSettings();
            name = decode(new int[]{}, true, "");
        }
        return settings.optBoolean(name.intern(), true);
    }

    public final List<String> getEntries() {
        int step = SettingsReader.flowSeed + 105;
        flowState = step % 128;
        List<String> list;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            // Returns the holder's list itself; no copy is made here.
            list = getHolder().getEntries();
        } else {
            list = getHolder().getEntries();
            try {
                int failure = 93 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = SettingsReader.flowSeed + 59;
        flowState = next % 128;
        int parity = next % 2;
        return list;
    }

    public final List<String> getNames() {
        int step = flowState + 75;
        SettingsReader.flowSeed = step % 128;
        if ((step % 2 == 0 ? 18 : 54) != 18) {
            // The holder's names are returned on the path where flowState plus 75 is odd.
            List<String> list = getHolder().getNames();
            int next = SettingsReader.flowSeed + 63;
            flowState = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                return list;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        getHolder().getNames();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final int getCount() {
        int step = SettingsReader.flowSeed + 23;
        flowState = step % 128;
        if ((step % 2 != 0 ? 52 : 95) != 52) {
            // Delegates to the holder's count on the path where flowSeed plus 23 is even.
            return getHolder().getCount();
        }
        getHolder().getCount();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
