/*
 * Error callback that passes the unlock_loading_fail string to ToastUtils.c and ignores the
 * throwable.
 */
package app.telvebex.android.ui.mian.chat

import com.blankj.utilcode.util.ToastUtils
import com.telvebex.android.R

object UnlockErrorHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        ToastUtils.c(R.string.unlock_loading_fail)
    }
}
