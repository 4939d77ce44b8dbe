/*
 * Gathers the running app's own package details into a JSON object and answers small environment
 * queries, with every JSON key, log tag and log text produced at run time by two string decoders.
 * decryptString slices encodedChars and can then undo a running difference, rotate, reverse and
 * subtract a shift, all under DecodeState.lock because its loop index lives in the shared
 * DecodeState.position. decryptAlphabetString maps index bytes through alphabet under
 * ByteState.lock. addAppInfo and getAppVersion catch package and JSON failures and log them
 * through Logger2 instead of throwing, while getInfo falls back through class lookups; most public
 * methods also update stepCounter and opCounter.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppInfoCollector {
    /**
     * Table read by decryptAlphabetString at each index byte plus the caller's offset.
     */
    public static char[] alphabet = {};
    /**
     * Source that decryptString copies its slice from, starting at params[0] for params[1] chars.
     */
    public static char[] encodedChars = {};
    /**
     * Each update of these two counters takes a value modulo 128, so after any update they lie in
     * 0..127.
     */
    public static int stepCounter = 1;
    public static int opCounter;

    /**
     * params is {offset, length, shift, rotation}; the steps run in a fixed order (difference,
     * rotation, reversal, shift) and each works on the previous step's output, so reordering them
     * changes the result.
     */
    public static String decryptString(int[] params, boolean reverse, String flags) {
        try {
            // One flag byte is read per decoded char, so flags must encode to at least params[1]
            // bytes or the loop below throws.
            byte[] flagBytes = flags.getBytes("");
            String result;
            // The lock is needed because the loop counters are the shared static
            // DecodeState.position, not locals.
            synchronized (DecodeState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                char[] chars = new char[length];
                // Throws if offset plus length runs past the end of encodedChars.
                System.arraycopy(source, offset, chars, 0, length);
                if (flagBytes != null) {
                    // Undo the running difference; a flag byte of 1 adds the low bit back
                    char[] decoded = new char[length];
                    DecodeState.position = 0;
                    char previous = '\0';
                    while (DecodeState.position < length) {
                        int position = DecodeState.position;
                        if (flagBytes[position] == 1) {
                            // Each output char is twice the input char, plus the flag bit, minus
                            // the previous output; for inputs {3, 4} with flags {1, 0} this gives
                            // 6+1-0 = 7, then 8-7 = 1.
                            decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                        } else {
                            decoded[position] = (char) ((chars[position] << 1) - previous);
                        }
                        previous = decoded[position];
                        DecodeState.position = position + 1;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places: for "abcde" with rotation 2, the first two
                // chars move to the tail and the result is "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.position = 0;
                    while (DecodeState.position < length) {
                        int position = DecodeState.position;
                        reversed[position] = chars[length - position - 1];
                        DecodeState.position = position + 1;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    DecodeState.position = 0;
                    while (DecodeState.position < length) {
                        int position = DecodeState.position;
                        // Subtracts the same amount from every char; params[2] is the value
                        // already held in shift.
                        chars[position] -= params[2];
                        DecodeState.position = position + 1;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // The original throwable, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static String decryptAlphabetString(int offset, String indices) {
        try {
            byte[] indexBytes = indices.getBytes("");
            String result;
            synchronized (ByteState.lock) {
                char[] source = alphabet;
                // ByteState.length holds the byte count and doubles as the shared loop bound,
                // which is why it is written only while holding the lock.
                char[] chars = new char[ByteState.length = indexBytes.length];
                ByteState.position = 0;
                // Indices are read back to front
                while (ByteState.position < ByteState.length) {
                    int position = ByteState.position;
                    int last = ByteState.length - 1;
                    // With index bytes {2, 5} and offset 127, output char 0 is alphabet[132] minus
                    // 236 and char 1 is alphabet[129] minus 236.
                    chars[position] = (char) (source[indexBytes[last - position] + offset] - 236);
                    ByteState.position = position + 1;
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes package name, installer name, version code, version name and label into data, each in
     * its own try so one failed lookup or put does not stop the later ones; data is changed in
     * place.
     */
    public static void addAppInfo(Context context, JSONObject data) {
        int i = stepCounter + 15;
        opCounter = i % 128;
        int i2 = i % 2;
        // With a data word of 0 this returns 0, so the sign expression is 0 and the offset is 127;
        // the tag is decoded once and reused by every log call below.
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        String tag = decryptAlphabetString((fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 127, "").intern();
        String packageName = context.getPackageName();
        try {
            // TextUtils.indexOf("", "") is 0, so this offset is also 127.
            data.put(decryptAlphabetString(127 - TextUtils.indexOf("", ""), "").intern(), packageName);
            int i3 = opCounter + 67;
            stepCounter = i3 % 128;
            int i4 = i3 % 2;
        } catch (JSONException e) {
            Logger2.logException(tag, decryptString(new int[]{}, true, "").intern(), e);
        }
        PackageManager pm = context.getPackageManager();
        try {
            // getInstallerPackageName may return null, and org.json's put with a null value
            // removes the key instead of storing it.
            data.put(decryptString(new int[]{}, true, "").intern(), pm.getInstallerPackageName(packageName));
        } catch (JSONException e2) {
            Logger2.logError(tag, new StringBuilder().append(decryptAlphabetString(127 - KeyEvent.normalizeMetaState(0), "").intern()).append(e2.getLocalizedMessage()).toString());
        }
        try {
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            // The version code is stored as a decimal string, not a number.
            data.put(decryptString(new int[]{}, false, "").intern(), Integer.toString(packageInfo.versionCode));
            data.put(decryptAlphabetString(127 - TextUtils.getCapsMode("", 0, 0), "").intern(), packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e3) {
            Logger2.logError(tag, new StringBuilder().append(decryptAlphabetString(127 - Drawable.resolveOpacity(0, 0), "").intern()).append(packageName).append(decryptString(new int[]{}, true, "").intern()).append(e3.getLocalizedMessage()).toString());
        } catch (JSONException e4) {
            Logger2.logError(tag, new StringBuilder().append(decryptAlphabetString(127 - TextUtils.getTrimmedLength(""), "").intern()).append(e4.getLocalizedMessage()).toString());
        }
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            // The label comes from the ApplicationInfo, so a missing package is reported through
            // the NameNotFoundException branch below.
            data.put(decryptString(new int[]{}, true, "").intern(), pm.getApplicationLabel(applicationInfo).toString());
        } catch (PackageManager.NameNotFoundException e5) {
            Logger2.logError(tag, new StringBuilder().append(decryptAlphabetString(KeyEvent.keyCodeFromString("") + 127, "").intern()).append(packageName).append(decryptString(new int[]{}, true, "").intern()).append(e5.getLocalizedMessage()).toString());
        } catch (JSONException e6) {
            Logger2.logError(tag, new StringBuilder().append(decryptString(new int[]{}, false, "").intern()).append(e6.getLocalizedMessage()).toString());
        }
    }

    /**
     * Returns one of three decoded strings depending on which class can be loaded: the first
     * lookup's class, else the second's, else a default; which first lookup runs depends on the
     * parity of stepCounter plus 59.
     */
    public static String getInfo() {
        int i = stepCounter + 59;
        opCounter = i % 128;
        int i2 = i % 2 != 0 ? 0 : 1;
        try {
            int index;
            if (i2 != 1) {
                Class.forName(decryptAlphabetString(View.resolveSizeAndState(0, 0, 1) + 95, "").intern());
                float fraction = TypedValue.complexToFraction(1, 2.0f, 0.0f);
                index = 79 % (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1);
            } else {
                Class.forName(decryptAlphabetString(127 - View.resolveSizeAndState(0, 0, 0), "").intern());
                float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                // The fraction is 0 here, so the offset is 127.
                index = (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 127;
            }
            return decryptAlphabetString(index, "").intern();
        } catch (ClassNotFoundException e) {
            // Reached only when the first class is absent; a second absent class falls through to
            // the last decoded default.
            try {
                Class.forName(decryptString(new int[]{}, true, "").intern());
                // indexOf on an empty string returns -1, so this offset is 128.
                return decryptAlphabetString(TextUtils.indexOf("", '0', 0) + 128, "").intern();
            } catch (ClassNotFoundException ex) {
                return decryptString(new int[]{}, true, "").intern();
            }
        }
    }

    /**
     * Returns the app's versionName, or null after logging when the package cannot be found; both
     * branches read the same versionName and differ only in the flags passed.
     */
    public static String getAppVersion(Context context) {
        int i = stepCounter + 49;
        opCounter = i % 128;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            PackageInfo packageInfo;
            if ((i % 2 != 0 ? 10 : 28) != 10) {
                packageInfo = packageManager.getPackageInfo(packageName, 0);
            } else {
                packageInfo = packageManager.getPackageInfo(packageName, 1);
            }
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.logError(decryptAlphabetString(127 - KeyEvent.normalizeMetaState(0), "").intern(), new StringBuilder().append(decryptAlphabetString(127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "").intern()).append(packageName).append(decryptString(new int[]{}, true, "").intern()).append(e.getLocalizedMessage()).toString());
            return null;
        }
    }

    /**
     * checkCallingOrSelfPermission returns 0 (PERMISSION_GRANTED) only when granted, which maps to
     * 35 and returns true; a denial (-1) maps to 78 and returns false.
     */
    public static boolean hasPermission(Context context, String permission) {
        int i = stepCounter + 121;
        opCounter = i % 128;
        int i2 = i % 2;
        if ((context.checkCallingOrSelfPermission(permission) == 0 ? 35 : 78) != 78) {
            return true;
        }
        int i3 = stepCounter + 77;
        opCounter = i3 % 128;
        int i4 = i3 % 2;
        return false;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable propagates as is and the declared
        // RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
