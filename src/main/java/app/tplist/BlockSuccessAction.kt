/*
 * Runs after a block succeeds: toasts the block_success string, then reloads the fragment's list.
 */
package app.tplist

import app.entry.AppHolder
import com.blankj.utilcode.util.ToastUtils
import com.telvebex.android.R

class BlockSuccessAction(private val viewModel: TpListFragment):Function0<Unit> {
  override fun invoke() {
    ToastUtils.d(AppHolder.mContext.getString(R.string.block_success))
    viewModel.refreshList();
  }
}
