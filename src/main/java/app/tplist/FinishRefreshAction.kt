/*
 * Callback that calls l() and then i() on the refreshLayout of the fragment's binding.
 */
package app.tplist

import app.ui.binding.RefreshTipsListBinding

class FinishRefreshAction(private val viewModel: TpListFragment, show:Boolean):Function0<Unit> {
  override fun invoke() {
    val refreshBinding = viewModel.getBinding()
    with(refreshBinding.refreshLayout){
      l()
      i()
    }
  }
}
