/*
 * Body listing the user ids to look up. The factories wrap one id, a list or a LongArray, and set
 * the token afterwards because the constructor takes only ids.
 */
package com.database.repository.model.body

import com.google.gson.annotations.SerializedName

data class GetOtherInformationRequest(@SerializedName("ids") var ids: List<Long> = arrayListOf()) : BaseRequest() {
    companion object {
        fun simpleBuild(id: Long, token: String?): GetOtherInformationRequest {
            return GetOtherInformationRequest(listOf(id)).apply { this.token = token }
        }

        fun build(ids: List<Long>, token: String?): GetOtherInformationRequest {
            return GetOtherInformationRequest(ids).apply { this.token = token }
        }

        /**
         * Copies the array into a List before building.
         */
        fun fromArray(ids: LongArray, token: String?): GetOtherInformationRequest {
            return GetOtherInformationRequest(ids.toList()).apply { this.token = token }
        }
    }
}
