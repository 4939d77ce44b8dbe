/*
 * Wraps a target, an argument and an integer kind into one Runnable whose run method switches on
 * kind, casts target and argument to the types that branch expects, and calls into them. The
 * caller picks the kind at construction. A kind that does not match the real types only fails with
 * ClassCastException when run is called, not when the object is built. The branches cover a
 * strict-mode violation listener, product fetch and purchase callbacks, store payment success,
 * chat scrolling and job completion.
 */
package app.dispatch

import android.app.Activity
import android.app.job.JobParameters
import android.content.Intent
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.recyclerview.widget.RecyclerView
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.subassembly.billing.BuyProductHelper
import app.telvebex.android.subassembly.billing.ui.StoreFragment
import app.telvebex.android.ui.videocall.VideoCallActivity
import app.payment.FestivalResultEvent
import app.payment.BaseProduct
import app.store.FetchCallback
import com.applovin.exoplayer2.b.g_2
import com.applovin.exoplayer2.m.n_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.Format
import com.telvebex.android.R
import util.DelayedTasks

class CallbackRunnable(
    val target: Any?,
    val argument: Any?,
    val kind: Int,
) : Runnable {

    /**
     * These suppressions let the calls below reach members that Kotlin would otherwise reject as
     * not visible, and let the unchecked generic cast to FetchCallback compile without a warning.
     */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
    override fun run() {
        // Each branch trusts kind to match its casts. Any kind outside 0 to 8, including negative
        // values, falls to the last branch, which needs a non-null Format as its argument.
        when (kind) {
            // The listener is force-unwrapped, so a policy without a listener throws
            // NullPointerException.
            0 -> {
                (target as FragmentStrictMode.Policy).listener!!.onViolation(argument as Violation)
            }

            1 -> {
                val product = target as BaseProduct?
                val callback = argument as FetchCallback<BaseProduct>
                // A null target means the product lookup missed, so the callback gets an error
                // message instead of a product.
                if (product != null) {
                    callback.onFetched(product)
                } else {
                    callback.onError("productsMap.get(productId) return null")
                }
            }

            2 -> {
                // A null reason is put into the string as text, which gives "buyProduct
                // error:null".
                val reason = argument as String?
                (target as BuyProductHelper.PayCallback).onFailed("buyProduct error:$reason")
            }

            3 -> {
                val jsBridge = target as StoreFragment.JsBridge
                val fragment = argument as StoreFragment
                // The result intent carries the fixed code 10001 and the bridge's current gem
                // count, and the payment is finished with it before the UI shows success.
                val data = Intent().apply {
                    putExtra("RESULT_CODE", 10001)
                    putExtra("GEM_COUNT", jsBridge.gemCount)
                }
                BuyProductHelper.BuyHelperHolder.INSTANCE.finishPayment(FestivalResultEvent(Activity.RESULT_OK, data))
                (fragment.activity as BaseActivity).showPayResult(R.string.pay_success)
                fragment.logger.debug("onPaySuccess ")
                // The coin info is rebound through DelayedTasks rather than inline, after the
                // success message and the log line.
                DelayedTasks.post {
                    fragment.bindCoinsInfo()
                }
            }

            4 -> {
                val recyclerView = target as RecyclerView
                val videoCallActivity = argument as VideoCallActivity
                // This scrolls to the last chat item. An empty list gives position -1, and
                // runCatching discards any exception thrown here.
                runCatching {
                    recyclerView.scrollToPosition(
                        videoCallActivity.chatAdapter.items.size - 1
                    )
                }
            }

            // Kinds 5 to 7 only cast target and argument and hand both to a static method on the
            // target's type.
            5 -> {
                g_2.a_2.g(target as g_2.a_2, argument as String?)
            }

            6 -> {
                com.applovin.exoplayer2.d.g_2.a_2.e(
                    target as com.applovin.exoplayer2.d.g_2.a_2,
                    argument as com.applovin.exoplayer2.d.g_2?
                )
            }

            7 -> {
                n_2.a_2.a(target as n_2.a_2, argument as Exception?)
            }

            // Passing false tells the scheduler that the finished job does not need to be
            // rescheduled.
            8 -> {
                (target as JobInfoSchedulerService).jobFinished(
                    argument as JobParameters?, false
                )
            }

            else -> {
                (target as com.google.android.exoplayer2.audio.a_2.a_3).b.onAudioInputFormatChanged(argument as Format)
            }
        }
    }
}
