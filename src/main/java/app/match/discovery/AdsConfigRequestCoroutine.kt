/*
 * Suspendable block that asks the helper's repository for the current user's account info, limited
 * to the field rvc_guide_momento, and returns the response as its result. label records the step:
 * step 0 builds the request and starts the call, and step 1 receives the value when the call
 * resumes after suspending. invoke makes a fresh instance through create and starts it at step 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.match.discovery

import com.database.repository.model.body.GetAccountInfoRequest
import kotlin.throwOnFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import app.coroutines.SuspendLambda
import app.main.CurrentUserHelper
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@DebugMetadata(c = "app.telvebex.android.ui.mian.discovery.FreeMatchHelper\$requestAdsConfig\$2", f = "FreeMatchHelper.kt", l = [60], m = "invokeSuspend")
class AdsConfigRequestCoroutine(
    private val helper: FreeMatchHelper, completion: Continuation<in AdsConfigRequestCoroutine>?
) : SuspendLambda(1, completion as Continuation<Any?>?), Function1<Any?, Any?> {

    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val request = GetAccountInfoRequest().apply {
                    token = CurrentUserHelper.currentToken
                    fields = mutableListOf("rvc_guide_momento")
                }
                // label is set before the call starts so that a resume lands in step 1. If the
                // call completes at once, its value is returned directly instead of the suspend
                // marker.
                label = 1
                return suspend { helper.repository.getAccountInfo(request) }.startCoroutineUninterceptedOrReturn(this)
            }
            1 -> {
                result.throwOnFailure()
                return result.value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return AdsConfigRequestCoroutine(helper,
            completion as Continuation<Any?>?
        ) as Continuation<Unit>
    }

    override fun invoke(value: Any?): Any? {
        return (create(value as Continuation<*>) as AdsConfigRequestCoroutine).invokeSuspend(
            Result.success(Unit)
        )
    }

}
