/*
 * Sets the parse callbacks for one like-list response. Success goes to FollowListResultHandler,
 * errors go to FollowListErrorHandler and empty results go to FollowListEmptyHandler, all bound to
 * this fragment and the same refresh-flag and response pair.
 */
package app.like.list

import cb.HttpLaunchBuilder
import com.database.repository.model.request.CommonList
import com.database.repository.model.request.FollowUser
import app.network.response.ApiResponse

internal class FollowListParseConfigurer(
    private val refreshResult: Pair<Boolean, ApiResponse<CommonList<FollowUser>>>,
    private val fragment: LikeListFragment
) : (HttpLaunchBuilder<*>) -> Unit {

    override fun invoke(config: HttpLaunchBuilder<*>) {
        config.apply {
            onSuccess = FollowListResultHandler(refreshResult, fragment)
            onError = FollowListErrorHandler(fragment)
            onEmpty = FollowListEmptyHandler(fragment, refreshResult)
        }
    }
}
