/*
 * Turns a parsed follow list into users and hands them to the fragment: when the pair's refresh
 * flag is true they replace the list, otherwise showList appends them.
 */
package app.like.list

import com.database.repository.model.request.CommonList
import com.database.repository.model.request.FollowUser
import com.database.repository.model.request.User
import app.network.response.ApiResponse

internal class FollowListResultHandler(
    private val refreshResult: Pair<Boolean, ApiResponse<CommonList<FollowUser>>>,
    private val fragment: LikeListFragment
) : (CommonList<FollowUser>) -> Unit {

    override fun invoke(resultList: CommonList<FollowUser>) {
        // Only the userInfo of each FollowUser reaches the adapter.
        val usersList: List<User> = resultList.list.map { it.userInfo }
        if (refreshResult.first) {
            LikeListFragment.replaceList(fragment, usersList)
        } else {
            LikeListFragment.showList(fragment, usersList)
        }
    }
}
