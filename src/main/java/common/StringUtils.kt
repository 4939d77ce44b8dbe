/*
 * Returns a fresh random UUID in its 36-character dashed text form.
 */
package common

import java.util.UUID

object StringUtils {
    fun generateUniqueString(): String = UUID.randomUUID().toString()
}
