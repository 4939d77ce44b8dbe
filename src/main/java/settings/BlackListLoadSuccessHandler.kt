/*
 * Clears the loading flag and publishes a mutable copy of the returned users as the new result
 * list.
 */
package settings

import com.database.repository.model.request.BasicUserListResp

internal class BlackListLoadSuccessHandler(
    private val viewModel: BlackListViewModel,
) : (BasicUserListResp) -> Unit {

    override fun invoke(value: BasicUserListResp) {
        viewModel.loading.postValue(false)
        viewModel.resultList.postValue(value.list.toMutableList())
    }
}
