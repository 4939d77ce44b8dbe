/*
 * Holds one device identifier record: its value, identifier type, a token, an enabled flag with a
 * note, a limited flag and a one-way done flag. Only the token's getter and setter synchronize on
 * the instance; the other fields are public and read without locking. The token's first value
 * comes from decodeText when each instance is built.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

public final class DeviceInfo {

    public String value = "";

    public String token = decodeText("", 7).intern();

    /**
     * Starts true, so a new record counts as enabled until setEnabled(false) is called.
     */
    public boolean enabled = true;

    public String note = "";

    public boolean limited;

    /**
     * Only markDone changes this, and only to true; nothing here clears it again.
     */
    public boolean done;

    // Identifier type.
    public ISAdQualityDeviceIdType deviceIdType;

    // Decodes an obfuscated string and keeps the first n characters.
    private static String decodeText(String encode, int n) {
        char[] input = encode.toCharArray();
        // Each step takes two characters through 16 rounds with a falling sum. The static
        // SyncLocks.sequence is the loop index, so the lock stops concurrent callers from sharing
        // it. The input length must be even and n no larger than it.
        synchronized (SyncLocks.lock) {
            char[] output = new char[input.length];

            SyncLocks.sequence = 0;
            char[] v = new char[2];
            while (SyncLocks.sequence < input.length) {
                v[0] = input[SyncLocks.sequence];
                v[1] = input[SyncLocks.sequence + 1];
                int sum = 0xE370;
                for (int i = 0; i < 16; i++) {
                    v[1] -= (v[0] + sum) ^ ((v[0] << 4) + 0x359A) ^ ((v[0] >>> 5) + 0xDA0D);
                    v[0] -= (v[1] + sum) ^ ((v[1] << 4) + 0x48F1) ^ ((v[1] >>> 5) + 0xE28D);
                    sum -= 0x9E37;
                }
                output[SyncLocks.sequence] = v[0];
                output[SyncLocks.sequence + 1] = v[1];
                SyncLocks.sequence += 2;
            }
            return new String(output, 0, n);
        }
    }

    public final synchronized String getToken() {
        return token;
    }

    public final boolean isLimited() {
        return limited;
    }

    public final String getValue() {
        return value;
    }

    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setNote(final String reason) {
        this.note = reason;
    }

    public final String getNote() {
        return note;
    }

    public final boolean isDone() {
        return done;
    }

    public final ISAdQualityDeviceIdType getDeviceIdType() {
        return deviceIdType;
    }

    public final synchronized void setToken(String token) {
        this.token = token;
    }

    public final void setValue(String valueIdx) {
        this.value = valueIdx;
    }

    public final void setDeviceIdType(ISAdQualityDeviceIdType deviceIdType) {
        this.deviceIdType = deviceIdType;
    }

    public final void setLimited(boolean limited) {
        this.limited = limited;
    }

    public final void markDone() {
        this.done = true;
    }

}
