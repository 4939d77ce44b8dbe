/*
 * Exposes suspend calls for the swipe-card screen. Each call builds a request continuation over
 * the shared repository, invokes it inside the repository's executeHttp wrapper, and returns
 * whatever that wrapper yields.
 */
package app.swipe.card

import androidx.lifecycle.ViewModel
import app.tplist.FetchTpLikeMeContinuation
import app.tplist.GetDiscoverCardListContinuation
import app.tplist.ProfileLikeContinuation
import app.tplist.TalentStartV2Continuation2
import app.tplist.TpListRepository
import com.database.repository.model.body.FetchSwipeCardListReq
import com.database.repository.model.body.TalentStartV2Request
import com.database.repository.model.body.TargetUidReq

class CardViewModel : ViewModel() {
    /**
     * The repository is created on first use and shared by every call, and each continuation is
     * given this same instance.
     */
    val repository by lazy { TpListRepository() }

    suspend fun fetchSwipeCardListSuspend(req: FetchSwipeCardListReq) =
        repository.executeHttp { GetDiscoverCardListContinuation(repository, req)() }

    suspend fun fetchMeLikeTpSuspend(req: TargetUidReq) =
        repository.executeHttp { ProfileLikeContinuation(repository, req)() }

    suspend fun fetchTpLikeMeSuspend(req: TargetUidReq) =
        repository.executeHttp { FetchTpLikeMeContinuation(repository, req)() }

    suspend fun talentStartV2Suspend(request: TalentStartV2Request) =
        repository.executeHttp { TalentStartV2Continuation2(repository, request)() }
}
