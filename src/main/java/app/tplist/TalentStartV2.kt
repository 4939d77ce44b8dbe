/*
 * Suspending extension that sends a TalentStartV2Request through the repository's executeHttp
 * wrapper.
 */
package app.tplist

import com.database.repository.model.body.TalentStartV2Request

suspend fun TpListViewModel.talentStartV2(request: TalentStartV2Request) {
    repository.executeHttp(TalentStartV2Continuation2(repository, request)::invoke)
}
