/*
 * Defers a discover card list request; invoking it calls getDiscoverCardList with the stored
 * request.
 */
package app.tplist

import com.database.repository.model.body.FetchSwipeCardListReq

class GetDiscoverCardListContinuation(private val repository:TpListRepository,private val req: FetchSwipeCardListReq) {
    suspend operator fun invoke() = repository.apiService.getDiscoverCardList(req)
}
