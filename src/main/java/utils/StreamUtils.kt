/*
 * Reads a stream to its end; the caller still closes it.
 */
package utils

import java.io.InputStream

object StreamUtils {
    fun readAsBytes(input: InputStream): ByteArray = input.readBytes()
}
