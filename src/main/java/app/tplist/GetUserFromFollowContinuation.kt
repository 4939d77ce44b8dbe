/*
 * Defers a getUserFromFollow call with the stored request; the call runs only when invoked.
 */
package app.tplist

import com.database.repository.model.body.ListCheckPCGStatusReq

class  GetUserFromFollowContinuation(private val repository:TpListRepository,private val req:ListCheckPCGStatusReq){
    suspend operator fun invoke() = repository.apiService.getUserFromFollow(req)
}
