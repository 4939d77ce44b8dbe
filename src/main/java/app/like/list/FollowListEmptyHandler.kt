/*
 * Runs for an empty parsed follow list and calls l() then i() on the fragment's refresh layout,
 * the same pair observeData calls for an empty refresh.
 */
package app.like.list

import com.database.repository.model.request.CommonList
import com.database.repository.model.request.FollowUser
import app.network.response.ApiResponse
import kotlin.Pair

internal class FollowListEmptyHandler(
    private val fragment: LikeListFragment,
    private val refreshResult: Pair<Boolean, ApiResponse<CommonList<FollowUser>>>
) : () -> Unit {

    override fun invoke() {
        val refreshLayout = fragment.requireBinding().refreshLayout
        refreshLayout.l()
        refreshLayout.i()
    }
}
