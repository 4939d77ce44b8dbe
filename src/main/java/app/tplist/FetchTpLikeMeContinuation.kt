/*
 * Defers a call to targetFlow with the stored target request until invoked.
 */
package app.tplist

import com.database.repository.model.body.TargetUidReq

class  FetchTpLikeMeContinuation(private val repository:TpListRepository, private  val req:TargetUidReq){
    suspend operator fun invoke() =repository.apiService.targetFlow(req)
}
