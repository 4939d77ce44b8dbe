/*
 * Maps text to a name-based UUID string built from the MD5 of its UTF-8 bytes, so equal inputs
 * always give equal results.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class Codec2 {
    public static String encode(String text) {
        return UUID.nameUUIDFromBytes(text.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
