/*
 * Random UUID strings for file names, 36 characters each.
 */
package util

import java.util.UUID

object FileNames {
    fun randomName(): String = UUID.randomUUID().toString()
}
