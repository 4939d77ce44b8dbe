/*
 * Defers a paged request to followMe, sent only when the object is invoked.
 */
package app.tplist

import com.database.repository.model.body.CommListByPageReq

class  GetLikeMeListContinuation(private val repository:TpListRepository,private val req:CommListByPageReq){
    suspend operator fun invoke() = repository.apiService.followMe(req)
}
