/*
 * Returns an slf4j Logger for the given class from LoggerFactory on each invocation.
 */
package app.observers

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * 延迟创建指定类的 slf4j Logger。
 */
class LazyLogger(private val loggerClass: Class<*>) : () -> Logger {

    override fun invoke(): Logger {
        return LoggerFactory.getLogger(loggerClass)
    }
}
