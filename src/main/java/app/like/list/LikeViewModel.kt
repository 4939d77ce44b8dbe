/*
 * Loads pages of one of two follow lists, chosen by likeType, and posts each result to
 * resultLiveData paired with the refresh flag. Each load first fetches a page of 20 follow
 * entries. If the page has entries, a second request fetches the user records for their ids and
 * that response is posted; an empty page posts a default ApiResponse instead. A single page
 * counter serves both list types.
 */
package app.like.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.database.repository.model.body.CommListByPageReq
import com.database.repository.model.body.ListCheckPCGStatusReq
import com.database.repository.model.request.CommonList
import com.database.repository.model.request.FollowUser
import app.like.list.LikeListFragment.FollowType
import app.like.list.LikeListFragment.FollowType.LIKE
import app.like.list.LikeListFragment.FollowType.LIKE_ME
import image.ImageLoader
import cb.simpleParseData
import cb.launchSync
import app.main.CurrentUserHelper
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import app.network.response.ApiResponse
import app.tplist.TpListRepository

class LikeViewModel : ViewModel() {
    val logger: Logger = LoggerFactory.getLogger(LikeViewModel::class.java)
    /**
     * Created on the first loadData call that reaches the repository.
     */
    private val repository: TpListRepository by lazy { TpListRepository() }
    /**
     * The page index is zero-based. Refresh resets it to 0, and each other successful load
     * advances it by one.
     */
    private var page = 0
    /**
     * First carries the refresh flag of the load that produced the response in second.
     */
    val resultLiveData = MutableLiveData<Pair<Boolean, ApiResponse<CommonList<FollowUser>>>>()
    /**
     * Selects which list loadData fetches; any FollowType other than LIKE and LIKE_ME makes
     * loadData do nothing.
     */
    var likeType: FollowType = LIKE
    fun loadData(refresh: Boolean) {
        when (likeType) {
            LIKE_ME -> launchSync {
                // The requested page is worked out before the request is built, and it is stored
                // only once the call succeeds.
                val nextPage = if (refresh) 0 else page + 1
                // Starting from page 0, a first load with refresh false asks for page 1, while a
                // refresh asks for page 0; each request asks for 20 entries.
                simpleParseData(repository.getLikeMeList(CommListByPageReq().apply {
                    this.page = nextPage
                    this.token = CurrentUserHelper.currentToken
                    this.pageSize = 20
                })) {
                    onSuccess { followList ->
                        page = nextPage
                        // The page is stored even when the list comes back empty, so the next
                        // non-refresh load moves past it.
                        if (followList.list.isNotEmpty()) {
                            val userIds = followList.list
                            // The second request fetches full user records for the listed ids; its
                            // response is posted as received, without checking whether it
                            // succeeded.
                            launchSync {
                                // Load the users behind the listed ids
                                val targetUIds = ArrayList<Long>()
                                // Null entries in the follow list are skipped, so targetUIds may
                                // be shorter than the page.
                                userIds.forEach { followUser ->
                                    followUser?.let { targetUIds.add(it.userId) }
                                }
                                repository.getUserFromFollow(
                                    ListCheckPCGStatusReq().apply {
                                        token = CurrentUserHelper.currentToken
                                        // Asks for the LIKE_ME relation field together with the
                                        // user data.
                                        fields = listOf(LIKE_ME.value, "user")
                                        this.targetUIds = targetUIds
                                    }
                                ).also {
                                    resultLiveData.postValue(Pair(refresh, it))
                                }
                            }
                        } else {
                            // An empty page skips the user request and posts a default
                            // ApiResponse, still tagged with the refresh flag.
                            resultLiveData.postValue(Pair(refresh, ApiResponse()))
                        }
                    }
                }
            }
            // Same flow as LIKE_ME, but against getLikeList and with the LIKE field. Because both
            // share one page counter, switching likeType without a refresh continues from the
            // other list's page.
            LIKE -> launchSync {
                val nextPage = if (refresh) 0 else page + 1
                simpleParseData(repository.getLikeList(CommListByPageReq().apply {
                    this.page = nextPage
                    this.token = CurrentUserHelper.currentToken
                    this.pageSize = 20
                })) {
                    onSuccess { followList ->
                        page = nextPage
                        if (followList.list.isNotEmpty()) {
                            val userIds = followList.list
                            launchSync {
                                // Load the users behind the listed ids
                                val targetUIds = ArrayList<Long>()
                                userIds.forEach { followUser ->
                                    followUser?.let { targetUIds.add(it.userId) }
                                }
                                repository.getUserFromFollow(
                                    ListCheckPCGStatusReq().apply {
                                        token = CurrentUserHelper.currentToken
                                        // Asks for the LIKE relation field together with the user
                                        // data.
                                        fields = listOf(LIKE.value, "user")
                                        this.targetUIds = targetUIds
                                    }
                                ).also {
                                    resultLiveData.postValue(Pair(refresh, it))
                                }
                            }
                        } else {
                            resultLiveData.postValue(Pair(refresh, ApiResponse()))
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
