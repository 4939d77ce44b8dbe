/*
 * On cancellation, resumes its owner with null whatever the cause.
 */
package util.coroutine

class CancelHandler(val owner: ResultHandler) : Function1<Throwable, Unit> {
    val resumeValue: Any? = null

    override fun invoke(cause: Throwable) {
        owner.resume(resumeValue)
    }

}
