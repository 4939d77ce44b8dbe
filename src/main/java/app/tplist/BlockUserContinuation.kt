/*
 * Holds a target request and sends it to blockUser when invoked.
 */
package app.tplist

import com.database.repository.model.body.TargetUidReq

class BlockUserContinuation(private val repository:TpListRepository,private val req :TargetUidReq) {
    suspend operator fun invoke() = repository.apiService.blockUser(req)
}
