/*
 * Inflates the pay-result notice bar binding; BaseActivity.showPayResult passes the shared
 * instance to NoticeBarManager.show and then sets its title.
 */
package app.telvebex.android.base

import android.view.LayoutInflater
import app.ui.binding.BarItemPayResultBinding

class PayResultBarInflater : (LayoutInflater) -> BarItemPayResultBinding {

    companion object {
        val instance = PayResultBarInflater()
    }

    override fun invoke(inflater: LayoutInflater): BarItemPayResultBinding =
        BarItemPayResultBinding.inflate(inflater)
}
