package app.match.discovery

import app.network.response.ApiSuccessResponse
import app.network.response.Response
import app.common.ResultKt
import mb.Unit
import pb.Continuation
import qb.CoroutineSingletons
import app.coroutines.DebugMetadata
import app.coroutines.SuspendLambda
import analytics.EventBuilder
import xb.Function1

@DebugMetadata(
    c = "app.telvebex.android.ui.mian.discovery.MainDiscoveryViewModel$cancelMatchRequest$1",
    f = "MainDiscoveryViewModel.kt",
    l = [240],
    m = "invokeSuspend"
)
/**
 * Cancels the match request through the repository and logs MATCH_REQUEST_CANCEL with waitingTime,
 * but only when the response is an ApiSuccessResponse.
 */
class CancelMatchRequestCoroutine(
    private val viewModel: MainDiscoveryViewModel,
    private val waitingTime: Long,
    completion: Continuation<in CancelMatchRequestCoroutine>?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        var result = result
        val coroutineSuspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val repository = viewModel.repository
                // The label moves to 1 before the call, so a resume skips the request and goes
                // straight to the response check.
                label = 1
                result = repository.executeRequest(CancelMatchApiCall(repository, null), this)
                // On suspension the response arrives later through invokeSuspend with label 1;
                // both paths then share the check below.
                if (result === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A failed or null response sends no event but still finishes with Unit.
        val response = result as Response?
        if (response is ApiSuccessResponse) {
            val event = EventBuilder.create("MATCH_REQUEST_CANCEL")
            event.put(viewModel.buildEventParams())
            event.add("waiting_time", waitingTime.toString())
            event.send()
        }
        return Unit
    }

    override fun create(completion: Continuation<*>?): Continuation<Unit> {
        return CancelMatchRequestCoroutine(
            viewModel, waitingTime,
            completion as Continuation<Any?>?
        ) as Continuation<Unit>
    }

    /**
     * Each invoke creates a new instance, so it starts at label 0.
     */
    override fun invoke(value: Any?): Any? {
        return (create(
            value
                    as Continuation<*>?
        ) as CancelMatchRequestCoroutine).invokeSuspend(
            Unit
        )
    }
}
