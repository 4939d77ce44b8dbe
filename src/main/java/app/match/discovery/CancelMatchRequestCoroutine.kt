/*
 * Suspendable block that sends a cancel-match call through the view model's repository. On a
 * success response it sends a MATCH_REQUEST_CANCEL event carrying the view model's event params
 * and the waiting time. label 0 starts the call and label 1 resumes with its answer. Both paths
 * then reach the same check, so a call that completes at once behaves like one that suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.match.discovery

import app.network.response.ApiSuccessResponse
import app.network.response.ApiResponse
import kotlin.throwOnFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import app.coroutines.SuspendLambda
import analytics.EventBuilder

@DebugMetadata(
    c = "app.telvebex.android.ui.mian.discovery.MainDiscoveryViewModel\$cancelMatchRequest\$1",
    f = "MainDiscoveryViewModel.kt",
    l = [240],
    m = "invokeSuspend"
)
class CancelMatchRequestCoroutine(
    private val viewModel: MainDiscoveryViewModel,
    private val waitingTime: Long,
    completion: Continuation<in CancelMatchRequestCoroutine>?
) : SuspendLambda(1, completion as Continuation<Any?>?), Function1<Any?, Any?> {

    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // result is reused: it first holds the resumed value, then the call's answer. It is
        // rewrapped in a Result so that a failure is rethrown.
        var result: Any? = result.value
        val coroutineSuspended: Any = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                Result<Any?>(result).throwOnFailure()
                val repository = viewModel.repository
                label = 1
                result = repository.executeRequest(CancelMatchApiCall(repository, null), this)
                if (result === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> Result<Any?>(result).throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val response = result as ApiResponse<*>?
        if (response is ApiSuccessResponse<*>) {
            val event = EventBuilder("MATCH_REQUEST_CANCEL")
            event.putAll(viewModel.buildEventParams())
            // The waiting time is sent as text, e.g. 3200 becomes "3200".
            event.put("waiting_time", waitingTime.toString())
            event.send()
        }
        return Unit
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return CancelMatchRequestCoroutine(
            viewModel, waitingTime,
            completion as Continuation<Any?>?
        ) as Continuation<Unit>
    }

    override fun invoke(value: Any?): Any? {
        return (create(
            value
                    as Continuation<*>
        ) as CancelMatchRequestCoroutine).invokeSuspend(
            Result.success(Unit)
        )
    }
}
