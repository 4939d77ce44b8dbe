/*
 * Clears loading and drops the unblocked user from the list.
 */
package settings

import com.database.repository.model.request.BaseResponse
import com.database.repository.model.request.BasicUserResp

internal class BlackListRemoveSuccessHandler(
    private val viewModel: BlackListViewModel,
    private val resp: BasicUserResp,
) : (BaseResponse) -> Unit {

    override fun invoke(value: BaseResponse) {
        viewModel.loading.postValue(false)
        // remove matches by equals and edits the same list instance, which is then reposted; if no
        // list exists yet, null is posted.
        viewModel.resultList.postValue(viewModel.resultList.value?.also { it.remove(resp) })
    }
}
