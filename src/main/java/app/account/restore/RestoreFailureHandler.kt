/*
 * Handles a failed restore request by showing the restore-failure toast through the application
 * context and posting false to the view model's restoreResult.
 */
package app.account.restore

import app.entry.AppHolder
import com.blankj.utilcode.util.ToastUtils
import com.telvebex.android.R

class RestoreFailureHandler(
    private val viewModel: RestoreAccountViewModel
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        AppHolder.mContext.apply {
            ToastUtils.d(getString(R.string.delet_in_progress_page_restore_fail))
        }
        viewModel.restoreResult.postValue(false)
    }
}
