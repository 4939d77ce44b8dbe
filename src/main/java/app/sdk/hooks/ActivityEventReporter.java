/*
 * Reports activity events to a shared ag instance away from the calling thread. Each of the two jj
 * callbacks submits a SafeRunnable to TaskExecutor. The task decodes two keys, passes the first to
 * ag.k(sdkCore).onEvent, and passes the second to sdkCore.ﾇ along with a JSON object built by
 * buildActivityInfo. The string decoders keep their working values in static fields of
 * XorDecodeState or CipherUtil and hold that class's lock for a whole decode, so concurrent
 * decodes run one at a time.
 */
package app.sdk.hooks;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.events.ag;
import com.ironsource.adqualitysdk.sdk.events.CipherUtil;
import com.ironsource.adqualitysdk.sdk.events.SafeRunnable;
import com.ironsource.adqualitysdk.sdk.events.XorDecodeState;
import com.ironsource.adqualitysdk.sdk.events.jj;
import com.ironsource.adqualitysdk.sdk.events.Logger2;
import com.ironsource.adqualitysdk.sdk.events.TaskExecutor;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityEventReporter implements jj {
    /**
     * Static counters shared by every instance and method here; each update reduces them modulo
     * 128, keeping them in 0..127, without any locking.
     */
    public static int stateIndex = 0;
    public static int stateCounter = 1;

    // Decodes a string by XOR with a rolling key.
    public static String decodeText(String encoded, int offset) {
        char[] encodedChars = encoded.toCharArray();

        synchronized (XorDecodeState.lock) {
            // transform runs first with the fixed key and the caller's offset; its first four
            // chars seed the loop below and are dropped from the result.
            char[] decrypted = XorDecodeState.transform(-534730843305343346L, encodedChars, offset);
            XorDecodeState.step = 4;
            while (XorDecodeState.step < decrypted.length) {
                XorDecodeState.index = XorDecodeState.step - 4;
                // Each char from position 4 on is XORed with the seed at position mod 4 and with
                // its distance from position 4 times the key, cut to 16 bits by the char cast; for
                // position 9 the seed is char 1 and the multiplier is 5.
                decrypted[XorDecodeState.step] = (char) (decrypted[XorDecodeState.step] ^ decrypted[XorDecodeState.step % 4] ^ (XorDecodeState.index * -534730843305343346L));
                XorDecodeState.step++;
            }
            // A transform result shorter than four chars gives a negative count, and new String
            // throws.
            return new String(decrypted, 4, decrypted.length - 4);
        }
    }

    /**
     * Final, so every task submitted by this instance reports to the same ag.
     */
    public final ag sdkCore;

    public ActivityEventReporter(ag controller) {
        this.sdkCore = controller;
    }

    @Override
    public final void ﻐ(Activity activity) {
        // Work is queued on TaskExecutor instead of running here; the task captures activity, so
        // the Activity stays reachable until the task has run.
        TaskExecutor.submit(new SafeRunnable() {
            // Key schedule for decodeBlocks, cloned on each call so decoding never changes it; it
            // needs 16 round words plus key[16] and key[17], which are applied after the rounds.
            public static int[] cipherKey = {};

            // Decodes a string from 32-bit blocks with a 16-round keyed block cipher.
            public static String decodeBlocks(int[] encoded, int length) {
                // All working values are static CipherUtil fields, so the whole decode holds
                // CipherUtil.lock; without it, two threads would overwrite each other's halves.
                synchronized (CipherUtil.lock) {
                    char[] block = new char[4];
                    // Each pair of ints yields four chars, so the buffer holds twice as many chars
                    // as there are ints; encoded must have even length because encoded[pos + 1] is
                    // read.
                    char[] result = new char[encoded.length << 1];
                    int[] key = cipherKey.clone();
                    CipherUtil.blockSize = 0;
                    while (CipherUtil.blockSize < encoded.length) {
                        int pos = CipherUtil.blockSize;
                        block[0] = (char) (encoded[pos] >> 16);
                        block[1] = (char) encoded[pos];
                        block[2] = (char) (encoded[pos + 1] >> 16);
                        block[3] = (char) encoded[pos + 1];
                        // The first int of the pair is rebuilt as the left 32-bit half (keyLength)
                        // and the second as the right half (roundCount).
                        CipherUtil.keyLength = (block[0] << 16) + block[1];
                        CipherUtil.roundCount = (block[2] << 16) + block[3];
                        CipherUtil.reverseWords(key);
                        // Each of 16 rounds XORs the left half with the round key, XORs
                        // substituteWord of the result into the right half, then swaps the halves.
                        for (int round = 0; round < 16; round++) {
                            CipherUtil.roundCount = CipherUtil.substituteWord(CipherUtil.keyLength ^= key[round])
                                    ^ CipherUtil.roundCount;
                            int swap = CipherUtil.keyLength;
                            CipherUtil.keyLength = CipherUtil.roundCount;
                            CipherUtil.roundCount = swap;
                        }
                        // This swap undoes the last round's swap; key[16] then goes into the right
                        // half and key[17] into the left.
                        int swap = CipherUtil.keyLength;
                        CipherUtil.keyLength = CipherUtil.roundCount;
                        CipherUtil.roundCount = swap;
                        CipherUtil.roundCount = swap ^ key[16];
                        CipherUtil.keyLength ^= key[17];
                        int leftHalf = CipherUtil.keyLength;
                        block[0] = (char) (leftHalf >>> 16);
                        block[1] = (char) leftHalf;
                        int rightHalf = CipherUtil.roundCount;
                        block[2] = (char) (rightHalf >>> 16);
                        block[3] = (char) rightHalf;
                        CipherUtil.reverseWords(key);
                        int index = CipherUtil.blockSize;
                        // The block at int index pos fills chars 2*pos to 2*pos+3; for example,
                        // pos 2 writes chars 4 to 7.
                        int out = index << 1;
                        result[out] = block[0];
                        result[out + 1] = block[1];
                        result[out + 2] = block[2];
                        result[out + 3] = block[3];
                        CipherUtil.blockSize = index + 2;
                    }
                    // length trims the output; if it exceeds twice the int count, new String
                    // throws.
                    return new String(result, 0, length);
                }
            }

            @Override
            public final void execute() {
                // makeMeasureSpec(0, 0) packs size 0 with mode 0, which is 0, so the requested
                // length is 10.
                int encodedUnit0 = 10 - View.MeasureSpec.makeMeasureSpec(0, 0);
                String trackKey = decodeBlocks(new int[]{}, encodedUnit0).intern();

                // intern makes equal keys share one String instance.
                ag.k(sdkCore).onEvent(trackKey);

                String resolvedKey = decodeBlocks(new int[]{}, 10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern();

                // buildActivityInfo runs on the executor thread, not the caller's; ag's ﾇ gets the
                // second key and the built object.
                sdkCore.ﾇ(resolvedKey, buildActivityInfo(activity));
            }
        });
        // The counter update runs right after submit returns and does not wait for the task.
        int i = stateCounter + 55;
        stateIndex = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final void ﾇ(Activity activity) {
        // The same two-step report as the other callback, but the keys come from decodeString, an
        // XOR decoder with its own fixed key.
        TaskExecutor.submit(new SafeRunnable() {
            // Decodes a string by XOR with a rolling key.
            public static String decodeString(int offset) {
                char[] encodedChars = "".toCharArray();
                synchronized (XorDecodeState.lock) {
                    char[] decrypted = XorDecodeState.transform(-2623642485274807886L, encodedChars, offset);
                    XorDecodeState.step = 4;
                    while (XorDecodeState.step < decrypted.length) {
                        XorDecodeState.index = XorDecodeState.step - 4;
                        decrypted[XorDecodeState.step] = (char) (decrypted[XorDecodeState.step] ^ decrypted[XorDecodeState.step % 4] ^ (XorDecodeState.index * -2623642485274807886L));
                        XorDecodeState.step++;
                    }
                    return new String(decrypted, 4, decrypted.length - 4);
                }
            }

            @Override
            public final void execute() {
                // Color.argb with all components 0 packs to 0, so the offset is 0.
                int encodedUnit0 = Color.argb(0, 0, 0, 0);
                String trackKey = decodeString(encodedUnit0).intern();

                ag.k(sdkCore).onEvent(trackKey);

                String resolvedKey = decodeString(KeyEvent.getDeadChar(0, 0)).intern();

                sdkCore.ﾇ(resolvedKey, buildActivityInfo(activity));
            }
        });
        int i = stateIndex + 43;
        stateCounter = i % 128;
        int i2 = i % 2;
    }

    /**
     * Builds a new JSONObject holding the activity's class name under one decoded key; if put
     * throws JSONException, the error is logged through Logger2.debug and the object is returned
     * without that entry.
     */
    public static JSONObject buildActivityInfo(Activity activity) {
        int i = stateIndex + 43;
        stateCounter = i % 128;
        int i2 = i % 2;
        JSONObject obj = new JSONObject();
        boolean test = false;
        try {
            int encodedUnit0 = -1 - TextUtils.indexOf("", '0');
            String keyFull = decodeText("", encodedUnit0).intern();

            // getName gives the runtime class, so a subclass or nested class appears under its own
            // binary name; a null activity throws NullPointerException, which the JSONException
            // handler does not catch.
            String classValue = activity.getClass().getName();

            obj.put(keyFull, classValue);

        } catch (JSONException e) {
            int encodedUnit0 = View.MeasureSpec.makeMeasureSpec(0, 0);
            String part = decodeText("", encodedUnit0).intern();

            int zeroUnit = ViewConfiguration.getScrollBarFadeDuration() >> 16;
            String filler = decodeText("", zeroUnit).intern();

            Logger2.debug(part, filler);

            // test records the failed put; only the success path advances the counters below.
            test = true;
        }
        if (!test) {
            int i3 = stateIndex + 53;
            stateCounter = i3 % 128;
            int i4 = i3 % 2;
        }
        int i5 = stateCounter + 27;
        stateIndex = i5 % 128;
        if (i5 % 2 == 0) {
            return obj;
        }
        try {
            int i6 = 1 / 0;
            return obj;
        } catch (Throwable th) {
            throw th;
        }
    }
}
