/*
 * Holds one shared SLF4J logger, named ImageCompress.
 */
package utils

import org.slf4j.Logger
import org.slf4j.LoggerFactory

object Loggers {
    @JvmField
    val logger: Logger = LoggerFactory.getLogger("ImageCompress")
}
