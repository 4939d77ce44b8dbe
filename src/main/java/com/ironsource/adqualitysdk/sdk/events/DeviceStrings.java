package com.ironsource.adqualitysdk.sdk.events;

public final class DeviceStrings {

    public String prefix = decodeText("", 24).intern();

    public String label = decodeText("", 22).intern();

    public String tag = decodeText("", 15).intern();

    static {
        decodeText("", 15).intern();
    }

    // Decodes an obfuscated string and keeps the first n characters.
    public static String decodeText(String encode, int n) {
        char[] input = encode.toCharArray();
        synchronized (SyncLocks.lock) {
            char[] output = new char[input.length];

            SyncLocks.sequence = 0;
            char[] v = new char[2];
            while (SyncLocks.sequence < input.length) {
                v[0] = input[SyncLocks.sequence];
                v[1] = input[SyncLocks.sequence + 1];
                int sum = 0xE370;
                for (int i = 0; i < 16; i++) {
                    v[1] -= (v[0] + sum) ^ ((v[0] << 4) + 0xD4AE) ^ ((v[0] >>> 5) + 0x594E);
                    v[0] -= (v[1] + sum) ^ ((v[1] << 4) + 0x908D) ^ ((v[1] >>> 5) + 0x9ABD);
                    sum -= 0x9E37;
                }
                output[SyncLocks.sequence] = v[0];
                output[SyncLocks.sequence + 1] = v[1];
                SyncLocks.sequence += 2;
            }
            return new String(output, 0, n);
        }
    }

    /**
     * Method to decorate input string.
     *
     * @param input String to decorate.
     *
     * @return Result string.
     */
    public final String decorate(final String input) {
        return new StringBuilder()
                .append(prefix != null ? prefix : "")
                .append(decodeText("", 1).intern())
                .append((input == null) ? "" : input)
                .toString();
    }

    /**
     * Getter method for {@link DeviceStrings#label}.
     *
     * @return Value of {@link DeviceStrings#label}.
     */
    public final String getLabel() {
        return label;
    }

    /**
     * Getter method for {@link DeviceStrings#tag}.
     *
     * @return Value of {@link DeviceStrings#tag}.
     */
    public final String getTag() {
        return tag;
    }

    /**
     * Getter method for {@link DeviceStrings#prefix}.
     *
     * @return Value of {@link DeviceStrings#prefix}.
     */
    public final String getPrefix() {
        return prefix;
    }

}
