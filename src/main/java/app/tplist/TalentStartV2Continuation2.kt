/*
 * Defers a talentStartV2 call with the stored request until the object is invoked.
 */
package app.tplist

import com.database.repository.model.body.TalentStartV2Request

class TalentStartV2Continuation2(
    private val repository: TpListRepository,
    private val request: TalentStartV2Request
) {
    suspend operator fun invoke() = repository.apiService.talentStartV2(request)

}
