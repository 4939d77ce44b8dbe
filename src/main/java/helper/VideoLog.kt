/*
 * Holds one SLF4J logger under the fixed name VideoLog, created when the object first loads.
 */
package helper

import org.slf4j.Logger
import org.slf4j.LoggerFactory

object VideoLog {
    val logger: Logger = LoggerFactory.getLogger("VideoLog")
}
