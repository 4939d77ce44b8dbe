/*
 * Applies a fetched list page to the fragment. When showEmpty is set, it treats the page as a
 * fresh load: it resets scroll tracking, replaces the items and scrolls back to the top. Otherwise
 * it appends the page, or calls k() on the refresh layout when the page is empty. In both cases, a
 * show value of 1 clears the language filter and hides its label.
 */
package app.tplist

import app.entry.AppHolder
import app.telvebex.android.subassembly.language.LanguageFilterViewModel
import app.ui.binding.RefreshTipsListBinding
import com.blankj.utilcode.util.ToastUtils
import com.database.repository.model.request.FetchTPListResponse
import com.telvebex.android.R

class TpListResponseHandler(private val showEmpty: Boolean, private val viewModel: TpListFragment,
    private val onFinished: MainListFragment?) :Function1<FetchTPListResponse, Unit> {
  override fun invoke(response: FetchTPListResponse) {
    if (showEmpty) {
      // Drops the stored positions and any pending scroll runnable, then resets scroll handling to
      // state 0, so nothing from the old list fires after the items are replaced.
      viewModel.positions.clear()
      viewModel.scrollRunnable?.let { viewModel.handler.removeCallbacks(it) }
      viewModel.handleScrollState(0)
      val refreshBinding = viewModel.getBinding()
      refreshBinding.tipsLayout.updateState(response.list.isEmpty())
      refreshBinding.refreshLayout.t(true)
      viewModel.adapter?.setItems(response.list)
      refreshBinding.recyclerView.smoothScrollToPosition(0)
    } else {
      if (response.list.isNullOrEmpty()) {
        viewModel.getBinding().refreshLayout.k()
      } else {
        viewModel.adapter?.addData(response.list)
      }
    }
      // Checked after either branch, so an appended page can also reset the filter.
      if (response.show==1){
        ToastUtils.d(AppHolder.mContext.getString(R.string.nousers_in_current_language_toast))
        LanguageFilterViewModel.getInstance().waterfallFilter = null
        onFinished?.hideFilterLabel();
      }
  }
}
