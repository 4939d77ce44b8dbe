/*
 * Defers one staggered card list request; invoking it calls fetchStaggeredCardList with the stored
 * request.
 */
package app.tplist

import com.database.repository.model.body.FetchStaggeredCardListReq

class FetchStaggeredCardListContinuation(private val repository:TpListRepository,private val req: FetchStaggeredCardListReq) {
    suspend operator fun invoke() = repository.apiService.fetchStaggeredCardList(req)
}
