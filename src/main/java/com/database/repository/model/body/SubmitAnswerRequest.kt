/*
 * Request body that sends the chosen answer index for an agent's route index, along with a target
 * uid; every field is nullable.
 */
package com.database.repository.model.body

import com.google.gson.annotations.SerializedName

class SubmitAnswerRequest(
    @SerializedName("agent_id")
    var agentId: String?,
    @SerializedName("route_index")
    var routeIndex: Int?,
    @SerializedName("answer_index")
    var answerIndex: Int?,
    @SerializedName("target_uid")
    var targetUid: Long?
) : BaseRequest()
