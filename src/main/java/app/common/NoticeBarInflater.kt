package app.common

import android.view.LayoutInflater
import app.ui.binding.BarItemBinding

/** The top notice bar for push ads (CoinNoticeTask). */
object NoticeBarInflater : (LayoutInflater) -> BarItemBinding {
    override fun invoke(inflater: LayoutInflater): BarItemBinding = BarItemBinding.inflate(inflater)
}
