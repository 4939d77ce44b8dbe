/*
 * A shared no-argument callback that shows the block-success string as a toast whenever it is
 * invoked.
 */
package app.profile.unlock

import app.entry.AppHolder
import com.blankj.utilcode.util.ToastUtils
import com.telvebex.android.R

object BlockSuccessToast : () -> Unit {
    override fun invoke() {
        ToastUtils.d(AppHolder.mContext.getString(R.string.block_success))
    }
}
