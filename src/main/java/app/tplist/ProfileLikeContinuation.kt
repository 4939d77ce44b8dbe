/*
 * Holds a target request and sends it to profileLike when invoked.
 */
package app.tplist

import com.database.repository.model.body.TargetUidReq

class ProfileLikeContinuation(private val repository:TpListRepository,private val req :TargetUidReq) {
    suspend operator fun invoke() = repository.apiService.profileLike(req)
}
