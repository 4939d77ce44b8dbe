/*
 * Supplies the API service and wraps the follow-list calls in executeHttp from the base
 * repository, while continuation classes call apiService directly.
 */
package app.tplist

import cb.BaseRepository
import app.telvebex.android.network.ApiService
import network.ApiProvider
import app.network.response.ApiResponse
import com.database.repository.model.body.CommListByPageReq
import com.database.repository.model.body.ListCheckPCGStatusReq
import com.database.repository.model.request.CommonList
import com.database.repository.model.request.FollowUser

class TpListRepository:BaseRepository() {

    /**
     * Created from ApiProvider on first access and reused after.
     */
    val apiService:ApiService by lazy {
        ApiProvider.service
    }

    suspend fun getLikeList(req: CommListByPageReq) = executeHttp { apiService.myFollow(req) }

    suspend fun getLikeMeList(req: CommListByPageReq) = executeHttp { apiService.followMe(req) }

    /**
     * Only the ApiResponse type is checked at runtime; the generic arguments are erased and left
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getUserFromFollow(req: ListCheckPCGStatusReq) =
        executeHttp { apiService.getUserFromFollow(req) } as ApiResponse<CommonList<FollowUser>>

}
