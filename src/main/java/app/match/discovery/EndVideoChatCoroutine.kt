package app.match.discovery

import com.database.repository.model.body.EndVideoCallRequest
import app.common.ResultKt
import mb.Unit
import pb.Continuation
import qb.CoroutineSingletons
import app.coroutines.DebugMetadata
import app.coroutines.SuspendLambda
import xb.Function1

/**
 * Sends the end-call request and completes with Unit; the response is never read.
 */
@DebugMetadata(c = "app.telvebex.android.ui.mian.discovery.MainDiscoveryViewModel$endVideoChatRequest$1", f = "MainDiscoveryViewModel.kt", l = [526], m = "invokeSuspend")
class EndVideoChatCoroutine(
    private val viewModel: MainDiscoveryViewModel,
    private val request: EndVideoCallRequest, completion: Continuation<in EndVideoChatCoroutine>?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val repository: Repository = viewModel.repository
                // Set before the call so a resume lands in the label-1 branch, which only rethrows
                // a failure.
                label = 1
                // While the request is pending the suspended marker goes back to the caller; an
                // immediate result falls through to Unit.
                if (repository.executeRequest(WrapperCoroutine(request, repository, null), this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(completion: Continuation<*>?): Continuation<Unit> {
        return EndVideoChatCoroutine(viewModel, request, completion as Continuation<Any?>?) as Continuation<Unit>
    }

    /**
     * Each invoke creates a new instance, so it starts at label 0.
     */
    override fun invoke(value: Any?): Any? {
        return (create(
            value
                    as Continuation<*>?
        ) as EndVideoChatCoroutine).invokeSuspend(
            Unit
        )
    }

}
