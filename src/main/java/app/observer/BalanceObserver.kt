package app.observer

import androidx.lifecycle.Observer
import app.telvebex.android.subassembly.ads.redeem.AdsPointExchangeActivity
import com.blankj.utilcode.util.ToastUtils

/** A failed product load: the loading state ends and the message is shown. */
class BalanceObserver(private val activity: AdsPointExchangeActivity) : Observer<Pair<Int, String>> {
    override fun onChanged(value: Pair<Int, String>) {
        activity.dismissLoading()
        ToastUtils.d(value.second)
    }
}
