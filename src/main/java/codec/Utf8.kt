/*
 * Decodes the bytes as UTF-8; malformed sequences become replacement characters instead of
 * throwing.
 */
package codec

fun decodeUtf8(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)
