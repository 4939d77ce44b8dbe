/*
 * Shows the block-success string as a toast; it holds no state, so one shared object serves each
 * block request.
 */
package app.chat.actions

import app.entry.AppHolder
import com.blankj.utilcode.util.ToastUtils
import com.telvebex.android.R

// Top-level object for callback
object BlockSuccessToast : () -> Unit {
    override fun invoke() {
        ToastUtils.d(AppHolder.mContext.getString(R.string.block_success))
    }
}
