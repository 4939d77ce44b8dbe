/*
 * Runs a staggered card list fetch through the view model's repository, wrapping the raw call in
 * executeHttp.
 */
package app.tplist

import com.database.repository.model.body.FetchStaggeredCardListReq

class  FetchStaggeredCardListViewModelContinuation(
    private val viewModel: TpListViewModel,
    private val req: FetchStaggeredCardListReq
) {
    suspend operator fun invoke() = viewModel.repository.executeHttp(
        FetchStaggeredCardListContinuation(viewModel.repository, req)::invoke
    )
}
