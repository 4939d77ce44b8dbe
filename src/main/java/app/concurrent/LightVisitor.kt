package app.concurrent

import java.lang.reflect.Method
import java.util.concurrent.ScheduledThreadPoolExecutor

object LightVisitor {
    // null where the executor has no remove-on-cancel policy.
    val executorPolicyMethod: Method? = try {
        ScheduledThreadPoolExecutor::class.java.getMethod("setRemoveOnCancelPolicy", Boolean::class.javaPrimitiveType)
    } catch (e: Throwable) {
        null
    }
}
