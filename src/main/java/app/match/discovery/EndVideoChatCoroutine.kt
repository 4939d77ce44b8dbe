/*
 * Suspendable block that ends a video chat through the view model's repository and returns Unit
 * whatever the server answers. label 0 starts the call wrapped in WrapperCoroutine. If the call
 * suspends, a resume enters label 1, where only a failure is rethrown. WrapperCoroutine writes the
 * current token into the request just before sending it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.match.discovery

import com.database.repository.model.body.EndVideoCallRequest
import kotlin.throwOnFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import app.coroutines.SuspendLambda
import app.main.CurrentUserHelper
import app.network.response.ApiResponse

@DebugMetadata(c = "app.telvebex.android.ui.mian.discovery.MainDiscoveryViewModel\$endVideoChatRequest\$1", f = "MainDiscoveryViewModel.kt", l = [526], m = "invokeSuspend")
class EndVideoChatCoroutine(
    private val viewModel: MainDiscoveryViewModel,
    private val request: EndVideoCallRequest, completion: Continuation<in EndVideoChatCoroutine>?
) : SuspendLambda(1, completion as Continuation<Any?>?), Function1<Any?, Any?> {

    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended: Any = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val repository: MatchRepository = viewModel.repository
                label = 1
                // The call's answer is not read; the only check is whether it is the suspend
                // marker.
                if (repository.executeRequest(WrapperCoroutine(request, repository, null), this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return EndVideoChatCoroutine(viewModel, request, completion as Continuation<Any?>?) as Continuation<Unit>
    }

    override fun invoke(value: Any?): Any? {
        return (create(
            value
                    as Continuation<*>
        ) as EndVideoChatCoroutine).invokeSuspend(
            Result.success(Unit)
        )
    }

}

class WrapperCoroutine(private val request: EndVideoCallRequest, private val repository: MatchRepository, completion: Any?) :
    suspend () -> ApiResponse<*> {
    /**
     * The token is written into the request object in place, at the moment the call runs. create
     * passes this same object, so every run reuses it and overwrites its token.
     */
    override suspend fun invoke() = repository.apiService.endVideoChat(request.also { it.token = CurrentUserHelper.currentToken })
}
