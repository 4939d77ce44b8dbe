/*
 * Defers a paged request to myFollow, sent only when the object is invoked.
 */
package app.tplist

import com.database.repository.model.body.CommListByPageReq

class  GetLikeListContinuation(private val repository:TpListRepository,private val req:CommListByPageReq){
    suspend operator fun invoke() = repository.apiService.myFollow(req)
}
