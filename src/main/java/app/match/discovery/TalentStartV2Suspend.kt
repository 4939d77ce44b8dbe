/*
 * Wraps a single talentStartV2 call with the stored request and returns its result untyped, as
 * Any?.
 */
package app.match.discovery

import com.database.repository.model.body.TalentStartV2Request

class TalentStartV2Suspend(
    private val repository: MatchRepository,
    val request: TalentStartV2Request
) {

    suspend fun run(): Any? {
        return repository.apiService.talentStartV2(request)
    }
}
