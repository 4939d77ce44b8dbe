/*
 * Handles a successful restore response by showing the recover-account toast through the
 * application context and posting true to restoreResult; the response itself is not read.
 */
package app.account.restore

import app.entry.AppHolder
import com.blankj.utilcode.util.ToastUtils
import com.database.repository.model.request.BaseResponse
import com.telvebex.android.R

class RestoreSuccessHandler(
    private val viewModel: RestoreAccountViewModel
) : Function1<BaseResponse, Unit> {

    override fun invoke(type: BaseResponse) {
        AppHolder.mContext.apply {
            ToastUtils.d(getString(R.string.recover_account_tips))
        }
        viewModel.restoreResult.postValue(true)
    }
}
