/*
 * Error callback that updates the tips layout from whether the adapter is empty, and counts a null
 * adapter as empty.
 */
package app.tplist

import app.ui.binding.RefreshTipsListBinding

class TpListErrorHandler(private val viewModel: TpListFragment):Function1<Throwable, Unit> {
  override fun invoke(p1: Throwable) {
      val requireBinding=viewModel.getBinding()
      requireBinding.tipsLayout.updateState(viewModel.adapter?.isEmpty()?:true)
  }
}
