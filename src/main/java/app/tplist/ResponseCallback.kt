/*
 * Runs onDone for any response passed in, ignoring the response content.
 */
package app.tplist

import com.database.repository.model.request.BaseResponse

class ResponseCallback(private val onDone:()->Unit):(BaseResponse)->Unit {
    override fun invoke(it: BaseResponse) {
        onDone()
    }
}
