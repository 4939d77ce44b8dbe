/*
 * Inflates a BarItemViewBinding from a given LayoutInflater; BaseActivity passes the shared
 * instance to NoticeBarManager.show for message notice bars.
 */
package app.telvebex.android.base

import android.view.LayoutInflater
import app.ui.binding.BarItemViewBinding

class BarItemViewInflater : (LayoutInflater) -> BarItemViewBinding {
    override fun invoke(inflater: LayoutInflater): BarItemViewBinding =
        BarItemViewBinding.inflate(inflater)

    companion object {
        val instance = BarItemViewInflater()
    }

}
